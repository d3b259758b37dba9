/*
 * Wraps one libphonenumber AsYouTypeFormatter for a region and lets a caller drive its private
 * formatting steps one at a time. Every step method goes through step(), which copies the six
 * public scalar fields into the formatter (push), invokes the named private method, then copies
 * the formatter's values back (pull). The StringBuilder and list fields are the formatter's own
 * objects, read once in the constructor, so edits made through them on either side are seen by the
 * other without any copying. Callers therefore change the scalar fields before a step and read
 * them after it.
 */
package phone;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The as-you-type formatter of the phone input (FormTextWatcher case 0), which steps it one
 * character at a time. The work is done by libphonenumber's AsYouTypeFormatter for the region:
 * its text buffers and format list are shared here under the names the watcher uses, its flags
 * and positions are copied to it before each step it performs and read back after.
 */
public final class PhoneInputFormatter {
    /**
     * Obtained per instance for the given region; every read, write and step below acts on this
     * object.
     */
    private final AsYouTypeFormatter formatter;

    public final StringBuilder rawInput;
    public final StringBuilder unformattedInput;
    public final StringBuilder nationalDigits;
    public final StringBuilder prefix;
    public final StringBuilder formattingTemplate;
    public final ArrayList candidateFormats;

    /**
     * Copies of the formatter's private state under the watcher's names; a value set here takes
     * effect only at the next push(), and pull() overwrites it after every step.
     */
    public boolean canFormat;
    public boolean hasFormattingChars;
    public boolean expectingCountryCode;
    public int lastMatchPosition;
    public String currentPattern;
    public String nationalPrefix;

    public PhoneInputFormatter(String regionCode) {
        this.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
        this.rawInput = (StringBuilder) read("accruedInput");
        this.unformattedInput = (StringBuilder) read("accruedInputWithoutFormatting");
        this.nationalDigits = (StringBuilder) read("nationalNumber");
        this.prefix = (StringBuilder) read("prefixBeforeNationalNumber");
        this.formattingTemplate = (StringBuilder) read("formattingTemplate");
        this.candidateFormats = (ArrayList) read("possibleFormats");
        // Loading the scalar fields here matters: without it the first push() would write false, 0
        // and null over the formatter's initial state.
        pull();
    }

    public boolean tryExtractIdd() {
        return (Boolean) step("attemptToExtractIdd");
    }

    public boolean tryExtractCountryCode() {
        return (Boolean) step("attemptToExtractCountryCallingCode");
    }

    public String removeNationalPrefix() {
        return (String) step("removeNationalPrefixFromNationalNumber");
    }

    public String chooseFormattingPattern() {
        return (String) step("attemptToChooseFormattingPattern");
    }

    /**
     * char.class is passed so that getDeclaredMethod finds the primitive char parameter; the boxed
     * Character argument is unboxed again by invoke.
     */
    public String appendToTemplate(char nextChar) {
        return (String) step("inputDigitHelper", char.class, nextChar);
    }

    public String formatAccruedDigits() {
        return (String) step("attemptToFormatAccruedDigits");
    }

    public void narrowFormats(String leadingDigits) {
        step("narrowDownPossibleFormats", String.class, leadingDigits);
    }

    public boolean createTemplate() {
        return (Boolean) step("maybeCreateNewTemplate");
    }

    public String inputNationalNumber() {
        return (String) step("inputAccruedNationalNumber");
    }

    public String appendNationalNumber(String nationalNumber) {
        return (String) step("appendNationalNumber", String.class, nationalNumber);
    }

    private Object step(String name) {
        return step(name, null, null);
    }

    /**
     * getDeclaredMethod finds private methods of AsYouTypeFormatter, and setAccessible allows
     * invoking them. A null argType selects the no-argument overload.
     */
    private Object step(String name, Class<?> argType, Object arg) {
        push();
        try {
            Method method = argType == null ? AsYouTypeFormatter.class.getDeclaredMethod(name)
                    : AsYouTypeFormatter.class.getDeclaredMethod(name, argType);
            method.setAccessible(true);
            return argType == null ? method.invoke(formatter) : method.invoke(formatter, arg);
        } catch (ReflectiveOperationException e) {
            // Lookup failures, denied access and exceptions thrown inside the called method (as
            // InvocationTargetException) all surface as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // Runs in finally, so the public fields reflect the formatter's state even after a
            // step has thrown.
            pull();
        }
    }

    private void push() {
        write("ableToFormat", canFormat);
        write("inputHasFormatting", hasFormattingChars);
        write("isExpectingCountryCallingCode", expectingCountryCode);
        write("lastMatchPosition", lastMatchPosition);
        write("currentFormattingPattern", currentPattern);
        write("extractedNationalPrefix", nationalPrefix);
    }

    private void pull() {
        canFormat = (Boolean) read("ableToFormat");
        hasFormattingChars = (Boolean) read("inputHasFormatting");
        expectingCountryCode = (Boolean) read("isExpectingCountryCallingCode");
        lastMatchPosition = (Integer) read("lastMatchPosition");
        currentPattern = (String) read("currentFormattingPattern");
        nationalPrefix = (String) read("extractedNationalPrefix");
    }

    /**
     * Primitive fields come back boxed, as Boolean or Integer, and pull() unboxes them.
     */
    private Object read(String name) {
        try {
            return field(name).get(formatter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Field.set unboxes the Boolean and Integer values that push() passes for the primitive
     * fields.
     */
    private void write(String name, Object value) {
        try {
            field(name).set(formatter, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nothing is cached, so each push or pull performs six field lookups.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = AsYouTypeFormatter.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
