package unnamed;

// Keeps the "pro" flag that an asynchronous load delivers.
public class FlagLoader {
    public boolean isPro;

    /**
     * Each load overwrites the flag, so the latest delivery wins.
     */
    public static void onFlagLoaded(FlagLoader loader, boolean isPro) {
        loader.isPro = isPro;
    }
}
