/*
 * Built once when the class loads: an array indexed by RoleUser ordinal, holding 1 for MEMBER, 2
 * for REGISTERED and 0 for every other role.
 */
package app.account;

import models.domain.user.RoleUser;

// Ordinal lookup table for switches over RoleUser.
public abstract class RoleUserMapping {
    public static final int[] $SwitchMap$models$domain$user$RoleUser;

    static {
        final int[] mapping = new int[RoleUser.values().length];
        try {
            mapping[RoleUser.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoleUser.REGISTERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$models$domain$user$RoleUser = mapping;
    }
}
