/*
 * Key whose IV length depends on ivMode: 12 bytes for mode 0, and 24 bytes for any other value.
 */
package app.crypto;

import java.security.InvalidKeyException;

public final class AesGcmIvSizedKey extends AesGcmKeyBase {
    public final int ivMode;

    /**
     * The key and i go to the base class unchanged, and a bad key there throws
     * InvalidKeyException.
     */
    public AesGcmIvSizedKey(byte[] key, int i, int ivMode) throws InvalidKeyException {
        super(key, i);
        this.ivMode = ivMode;
    }

    @Override // crypto.AesGcmKeyBase
    public final int getIvSize() {
        switch (this.ivMode) {
            case 0:
                return 12;
            default:
                return 24;
        }
    }
}
