package listeners;

import country.CountryFlag;

/**
 * Told which country a row of the country picker (CountryAdapter) was tapped for.
 */
public interface CountryCallback {
    void onCountrySelected(CountryFlag country);
}
