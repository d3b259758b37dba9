/*
 * Holds a table indexed by AccountLogin ordinal, in which NORMAL gives 1 and SOCIAL gives 2.
 */
package app.profile;

import models.domain.user.AccountLogin;

// Maps AccountLogin constants to the case numbers checked by ProfileClickListener
public abstract class AccountLoginMapping {
    public static final int[] ACCOUNT_LOGIN_CASES;

    static {
        // Slots that are not assigned stay 0, which matches neither case, and a constant absent at
        // run time is skipped by its catch.
        int[] cases = new int[AccountLogin.values().length];
        try {
            cases[AccountLogin.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AccountLogin.SOCIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        ACCOUNT_LOGIN_CASES = cases;
    }
}
