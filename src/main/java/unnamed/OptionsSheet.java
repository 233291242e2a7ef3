/*
 * Records the last selected option; -1 until one is chosen.
 */
package unnamed;

public class OptionsSheet {
    public int selectedOption = -1;

    public static void handleOptionSelected(OptionsSheet sheet, int option) {
        sheet.selectedOption = option;
    }
}
