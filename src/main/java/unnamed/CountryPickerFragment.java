package unnamed;

import android.view.View;
import android.widget.TextView;

// The country picker screen.
public class CountryPickerFragment extends ParentFragment {
    public CountryItem selectedCountry;

    // A pick is kept and shown in the view that opened the picker, which then closes; no pick changes nothing.
    public static void handleCountrySelected(CountryPickerFragment fragment, View view, CountryItem country) {
        if (country == null) {
            return;
        }
        fragment.selectedCountry = country;
        // Only a TextView gets the "name +code" label. Any other view is left as it is, but the
        // screen still closes.
        if (view instanceof TextView) {
            ((TextView) view).setText(country.name + " +" + country.code);
        }
        fragment.finishFragment();
    }
}
