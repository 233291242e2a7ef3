/*
 * Callback handed the CountryItem that was picked.
 */
package unnamed;

public interface ItemSelectListener {
    void didSelectCountry(CountryItem country);
}
