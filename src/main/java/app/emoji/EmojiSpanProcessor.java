/*
 * Collects emoji spans: each range passed to process gets an EmojiMetadataSpan unless its metadata
 * has flag 4 set. getOutput returns the spannable built so far, which is null if none was given
 * and no span was added.
 */
package app.emoji;

import android.text.Spannable;
import android.text.SpannableString;

import spans.ViewBindingCompanion;

public final class EmojiSpanProcessor implements SpanProcessor {
    public final ViewBindingCompanion spanFactory;
    public EmojiSpannable spannable = null;

    public EmojiSpanProcessor(EmojiSpannable spannable, ViewBindingCompanion viewBindingCompanion) {
        this.spannable = spannable;
        this.spanFactory = viewBindingCompanion;
    }

    @Override
    public final Object getOutput() {
        return this.spannable;
    }

    @Override
    public final boolean process(CharSequence charSequence, int termStart, int termEnd, IdentificationFragment in) {
        if ((in.flags & 4) > 0) {
            return true;
        }
        // Created once, on the first span: text that is already Spannable is wrapped directly, and
        // other text is copied into a SpannableString.
        if (this.spannable == null) {
            this.spannable = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.spanFactory.getClass();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
        // extend the span.
        this.spannable.setSpan(new EmojiMetadataSpan(in), termStart, termEnd, 33);
        return true;
    }
}
