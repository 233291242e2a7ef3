package unnamed;

// A contact a dialog is about.
public class ContactRecord {
}
