/*
 * A country's display name and dialling code; CountryPickerFragment shows them as "name +code".
 */
package unnamed;

public class CountryItem {
    public String name;
    public String code;

    public CountryItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
