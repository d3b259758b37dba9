/*
 * Immutable value for one key: its state, numeric id, type name and prefix. Equality, hashing and
 * printing all use these four fields.
 */
package app.model2;

import java.util.Objects;

import keyset.KeyState;

public final class KeyEntry {
    public final KeyState status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyEntry(KeyState keyStatus, int id, String keyTypeName, String prefix) {
        this.status = keyStatus;
        this.keyId = id;
        this.keyType = keyTypeName;
        this.keyPrefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEntry)) {
            return false;
        }
        KeyEntry keyEntry = (KeyEntry) obj;
        // status is compared by reference and the strings by equals. keyType and keyPrefix must be
        // non-null on this entry or equals throws NullPointerException.
        return this.status == keyEntry.status && this.keyId == keyEntry.keyId && this.keyType.equals(keyEntry.keyType) && this.keyPrefix.equals(keyEntry.keyPrefix);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        Integer num = this.keyId;
        String str = this.keyType;
        String str2 = this.keyPrefix;
        objArr[0] = this.status;
        objArr[1] = num;
        objArr[2] = str;
        objArr[3] = str2;
        // Uses the same four fields as equals, so equal entries hash alike.
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[4];
        Integer num = this.keyId;
        String str = this.keyType;
        String str2 = this.keyPrefix;
        objArr[0] = this.status;
        objArr[1] = num;
        objArr[2] = str;
        objArr[3] = str2;
        // Id 7, type "x" and prefix "p" print as (status=..., keyId=7, keyType='x',
        // keyPrefix='p'), with status printed through its own toString.
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", objArr);
    }
}
