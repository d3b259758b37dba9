package app.main;

public abstract class Flags {
    /**
     * The shared boxed false, for callers that need a Boolean object.
     */
    public static final Boolean falseValue = Boolean.FALSE;
}
