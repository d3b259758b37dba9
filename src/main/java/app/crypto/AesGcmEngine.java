/*
 * Sets up AES-GCM by first requiring the FIPS-related BoringCrypto check to pass, then validating
 * the key length before wrapping the bytes as an AES key. The static helper picks the cipher
 * parameter spec for an IV based on the runtime. On Android at API 19 or lower it returns a plain
 * IvParameterSpec; everywhere else it returns a GCMParameterSpec.
 */
package app.crypto;

import android.os.Build;

import checks.ParamsChecker;

import fips.FipsSupport;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import platform.SdkInfo;

import validation.KeySizeChecker;

public final class AesGcmEngine {
    public final SecretKeySpec key;

    public final boolean initialized;

    public static final ParamsChecker PARAMS_CHECKER = new ParamsChecker(6);

    /**
     * Construction fails with GeneralSecurityException when the module check fails or
     * KeySizeChecker rejects the key length, so initialized is true on every instance that exists.
     */
    public AesGcmEngine(byte[] keyBytes) throws GeneralSecurityException {
        if (!FipsSupport.ALGORITHM_REQUIRES_BORINGCRYPTO.isAvailable()) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        KeySizeChecker.checkKeySize(keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");
        this.initialized = true;
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        int length = iv.length;
        int i = SdkInfo.value;
        Integer num;
        // The SDK level is read only when java.vendor identifies Android. On any other JVM num
        // stays null, and the GCM spec is always chosen.
        if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            num = null;
        } else {
            num = Build.VERSION.SDK_INT;
        }
        // Android API 19 and below gets a plain IV spec instead of a GCM spec
        return (num == null || num.intValue() > Build.VERSION_CODES.KITKAT) ? new GCMParameterSpec(128, iv, 0, length) : new IvParameterSpec(iv, 0, length);
    }
}
