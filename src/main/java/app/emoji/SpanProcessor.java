/*
 * Receives each emoji range with its metadata, and getOutput returns the accumulated result.
 */
package app.emoji;

public interface SpanProcessor {
    Object getOutput();

    boolean process(CharSequence charSequence, int emojiStart, int emojiEnd, IdentificationFragment emojiMetadata);
}
