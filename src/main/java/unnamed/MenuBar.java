package unnamed;

// A title bar whose items report taps by id; -1 is the back button.
public class MenuBar {
    public static class ItemClickCallback {
        public void onItemClick(int id) {
        }
    }
}
