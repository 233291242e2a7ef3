package unnamed;

/**
 * Hosts the options cells.
 */
public class OptionsCellHost {
    // Checks or unchecks the cell's options button; true: the change was taken.
    public static boolean handleOptionsButtonCheck(OptionsCellHost host, OptionsCell cell, boolean check) {
        cell.checked = check;
        return true;
    }
}
