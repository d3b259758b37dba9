package app.main;

public abstract class Flags {
    /**
     * The shared boxed false, for callers that need a Boolean object.
     */
    public static final Boolean falseValue = Boolean.FALSE;

    /**
     * Whether the member identification opens on the badge scan (NFC) screen before the member
     * number screen.
     */
    public static final Boolean CAN_SCAN_BADGE = Boolean.TRUE;
}
