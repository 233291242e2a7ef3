package unnamed;

// Owner of the auto-delete timer being edited.
public class TtlSettingsHolder {
}
