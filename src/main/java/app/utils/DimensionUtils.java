package app.utils;

/**
 * Checks on the text typed in form fields: the e-mail, code and password watchers call them on
 * every change.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    // An e-mail address (the lost membership number sent by e-mail).
    public static boolean isValidInput(String text) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean hasUppercase(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isUpperCase(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasLowercase(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLowerCase(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
