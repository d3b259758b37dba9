/*
 * Builds the country list for phone number entry from the regions that the phone number library
 * supports. Each entry pairs the region code with its display name, dial code and emoji flag, and
 * the list is sorted by name.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import country.CountryFlag;
import kotlin.collections.CollectionsKt;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class CountriesViewModel extends BaseViewModel {
    /**
     * countries refers to this same instance, not to a separate read-only copy.
     */
    public final MutableLiveData<CountryFlag> mutableCountries = new MutableLiveData<>();
    public final MutableLiveData<CountryFlag> countries = mutableCountries;

    public static List<CountryFlag> getCountryFlags() {
        ArrayList<CountryFlag> arrayList = new ArrayList<>();
        for (String str : Collections.unmodifiableSet(PhoneNumberUtil.getInstance().getSupportedRegions())) {
            // The dial code is the numeric country code turned into text, so a code of 33 gives
            // "33".
            int countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(str);
            Locale locale = new Locale("", str);
            // The name comes from the device's default locale, while the sort below uses French
            // collation rules.
            String displayCountry = locale.getDisplayCountry();
            String dialCode = String.valueOf(countryCode);
            // Each region letter maps to a regional indicator symbol; the pair renders as the flag
            int firstLetter = Character.codePointAt(locale.getCountry(), 0);
            int secondLetter = Character.codePointAt(locale.getCountry(), 1);
            char[] chars = Character.toChars(firstLetter + 127397);
            String flag = new String(chars).concat(new String(Character.toChars(secondLetter + 127397)));
            arrayList.add(new CountryFlag(displayCountry, str, dialCode, flag));
        }
        Collator instance = Collator.getInstance(Locale.FRENCH);
        // Returns a new sorted list. French collation sorts accented names together with their
        // base letters instead of after Z.
        return CollectionsKt.sortedWith(arrayList, (first, second) -> instance.compare(first.name, second.name));
    }
}
