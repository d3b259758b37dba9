package phone;

/**
 * A phone number that could not be read (PhoneNumberHelper.parse); carries libphonenumber's
 * message.
 */
public final class NumberParseException extends Exception {
    public NumberParseException(String message) {
        super(message);
    }
}
