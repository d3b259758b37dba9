package phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Pattern;

/**
 * The phone number checks of the phone input, done by libphonenumber's PhoneNumberUtil.
 */
public final class PhoneNumberHelper {
    /** A leading plus sign, ASCII or full width. */
    public static final Pattern plusPattern = Pattern.compile("[+\uFF0B]+");

    private static final PhoneNumberHelper INSTANCE = new PhoneNumberHelper();

    public static PhoneNumberHelper getInstance() {
        return INSTANCE;
    }

    public Phonenumber.PhoneNumber parse(String number, String regionCode) throws NumberParseException {
        try {
            return PhoneNumberUtil.getInstance().parse(number, regionCode);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e.getMessage());
        }
    }

    public boolean isValid(Phonenumber.PhoneNumber number) {
        return PhoneNumberUtil.getInstance().isValidNumber(number);
    }
}
