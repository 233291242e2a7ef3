package unnamed;

// A profile entry of a list.
public class ProfileItem {
}
