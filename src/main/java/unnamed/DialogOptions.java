package unnamed;

// An options page: a screen whose actions (such as the buy-pro page) need its parent activity.
public class DialogOptions extends ParentFragment {
}
