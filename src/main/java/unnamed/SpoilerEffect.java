package unnamed;

// One hidden part of a SpoilerView; x, y is where its reveal starts.
public class SpoilerEffect {
    public boolean revealed;
    /**
     * Meaningful only once revealed is set; SpoilerView writes all three together.
     */
    public float x, y;
}
