/*
 * Matches one given string against emoji ranges: process marks the metadata of a range whose text
 * equals it and returns false, and returns true for every other range. The same class also serves
 * as a supplier that always throws with the text, and its toString output depends on kind.
 */
package app.emoji;

import android.text.TextUtils;

import failure.ValueException;

import supply.ValueSupplier;

public final class StringMatcher implements SpanProcessor, ValueSupplier {
    public final int kind;
    public String text;

    public StringMatcher(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object provide() {
        throw new ValueException(this.text);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return this.text;
            case 7:
                return com.google.android.gms.internal.firebase_auth_api.a_2.k(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }

    public StringMatcher(String str) {
        this.kind = 6;
        this.text = str;
    }

    @Override
    public final Object getOutput() {
        return this;
    }

    @Override
    public final boolean process(CharSequence charSequence, int start, int end, IdentificationFragment emojiMetadata) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            return true;
        }
        // Keeps the low two bits and sets 4, the flag EmojiSpanProcessor skips on; for example,
        // flags 11 become 3 | 4 = 7.
        emojiMetadata.flags = (emojiMetadata.flags & 3) | 4;
        return false;
    }
}
