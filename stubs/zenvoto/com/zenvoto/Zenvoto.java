// Stand-in for the com.zenvoto marketing SDK, which no registry serves: only the members the app
// calls. It keeps the configuration and the identified contact in memory and completes each call.
package com.zenvoto;

import com.zenvoto.config.ZenvotoConfig;
import com.zenvoto.core.api.result.CompletionListener;

public final class Zenvoto {
    private static ZenvotoConfig config;
    private static Integer contactFieldId;
    private static String contactFieldValue;

    private Zenvoto() {
    }

    public static synchronized void setup(ZenvotoConfig zenvotoConfig) {
        if (zenvotoConfig == null) {
            throw new IllegalArgumentException("config must not be null");
        }
        config = zenvotoConfig;
    }

    public static synchronized ZenvotoConfig getConfig() {
        return config;
    }

    public static synchronized String getContactFieldValue() {
        return contactFieldValue;
    }

    /** Identifies the contact; the listener gets null on success, an error before setup. */
    public static void setContact(int contactFieldId, String contactFieldValue, CompletionListener listener) {
        Throwable error = null;
        synchronized (Zenvoto.class) {
            if (config == null) {
                error = new IllegalStateException("Zenvoto.setup must be called first");
            } else {
                Zenvoto.contactFieldId = contactFieldId;
                Zenvoto.contactFieldValue = contactFieldValue;
            }
        }
        if (listener != null) {
            listener.onCompleted(error);
        }
    }

    /** Forgets the identified contact. */
    public static void clearContact(CompletionListener listener) {
        Throwable error = null;
        synchronized (Zenvoto.class) {
            if (config == null) {
                error = new IllegalStateException("Zenvoto.setup must be called first");
            } else {
                contactFieldId = null;
                contactFieldValue = null;
            }
        }
        if (listener != null) {
            listener.onCompleted(error);
        }
    }
}
