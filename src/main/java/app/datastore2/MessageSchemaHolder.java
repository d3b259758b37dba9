/*
 * Builds one shared constant when the class loads, from a fixed key type, the MESSAGE value type
 * and PreferenceValue's default instance; the field is final, so every reader gets that same
 * object.
 */
package app.datastore2;

import androidx.datastore.preferences.protobuf.i2_2;
import androidx.datastore.preferences.protobuf.k2_2;
import androidx.datastore.preferences.protobuf.m2_2;
import androidx.datastore.preferences.protobuf.v0_2;

public abstract class MessageSchemaHolder {
    public static final v0_2 MESSAGE_SCHEMA;

    static {
        i2_2 keyType = m2_2.c;
        k2_2 valueType = m2_2.MESSAGE;
        PreferenceValue defaultValue = PreferenceValue.defaultInstance();
        MESSAGE_SCHEMA = new v0_2(keyType, valueType, defaultValue);
    }
}
