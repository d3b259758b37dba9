/*
 * Passes the key bytes to the base class and keeps an integer variant alongside them.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public final class AesGcmKeyHolder extends AesGcmKeyCore {
    public final int keyVariant;

    public AesGcmKeyHolder(byte[] key, int keyVariant) throws GeneralSecurityException {
        super(key);
        this.keyVariant = keyVariant;
    }
}
