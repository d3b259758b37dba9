/*
 * Checks the start and end date fields of SuspendSubscriptionFragment2 as they change, so that the
 * start stays no later than the end. After each change the field text is read back and parsed with
 * AppEvent.parseDate, then compared with the value stored for the other side. The text is then
 * either stored, or both the stored value and the field are cleared, and validateForm runs in
 * either case. Empty input returns early.
 */
package app.account2;

import android.text.Editable;
import android.text.TextWatcher;

import dates.AppEvent;
import org.joda.time.LocalDate;

/**
 * Variant 0 watches startDateInput and stores accepted text in reason. Other values watch endDateInput and
 * store it in comment. Each side is checked against the other's stored text.
 */
public final class PriceRangeWatcher implements TextWatcher {
    public final int variant;
    public final SuspendSubscriptionFragment2 fragment;

    public PriceRangeWatcher(SuspendSubscriptionFragment2 suspendSubscriptionFragment2, int i) {
        this.variant = i;
        this.fragment = suspendSubscriptionFragment2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LocalDate localTime;
        int i = this.variant;
        SuspendSubscriptionFragment2 suspendSubscriptionFragment2 = this.fragment;
        boolean z = true;
        switch (i) {
            case 0:
                boolean z2 = true;
                // A null or empty editable ends the method without calling validateForm, and this
                // also stops the re-entry that clearing the field below causes.
                if (!(editable == null || editable.length() == 0)) {
                    z2 = false;
                }
                if (!z2) {
                    // The text is taken from the binding rather than from the editable, and it is
                    // trimmed before it is parsed.
                    String obj = String.valueOf(suspendSubscriptionFragment2.getBinding().startDateInput.getText()).trim();
                    LocalDate parse = AppEvent.parseDate(obj);
                    String str = suspendSubscriptionFragment2.getComment();
                    if (str != null) {
                        localTime = AppEvent.parseDate(str);
                    } else {
                        localTime = null;
                    }
                    // The text is rejected only when both values parse and the stored comment
                    // value compares below it.
                    if (parse == null || localTime == null || localTime.compareTo(parse) >= 0) {
                        // Text that fails to parse is accepted but not stored, so reason keeps its
                        // previous value while validateForm still runs.
                        if (parse != null) {
                            suspendSubscriptionFragment2.setReason(obj);
                        }
                        suspendSubscriptionFragment2.validateForm();
                        return;
                    }
                    // For example, if comment parses to a day before the typed start, compareTo is
                    // negative, so reason is nulled and the field is emptied; setText(null) fires
                    // this watcher again, which then stops at the empty check.
                    suspendSubscriptionFragment2.setReason(null);
                    suspendSubscriptionFragment2.getBinding().startDateInput.setText((CharSequence) null);
                    suspendSubscriptionFragment2.validateForm();
                    return;
                }
                return;
            default:
                if (!(editable == null || editable.length() == 0)) {
                    z = false;
                }
                if (!z) {
                    String obj2 = String.valueOf(suspendSubscriptionFragment2.getBinding().endDateInput.getText()).trim();
                    LocalDate parse2 = AppEvent.parseDate(obj2);
                    // Equal dates pass on both sides, because only a stored reason strictly after
                    // the end value leads to rejection.
                    String str2 = suspendSubscriptionFragment2.getReason();
                    LocalDate parse3 = str2 != null ? AppEvent.parseDate(str2) : null;
                    // Mirrors the from side. The text is rejected only when both values parse and
                    // the stored reason value compares above it.
                    if (parse3 == null || parse2 == null || parse3.compareTo(parse2) <= 0) {
                        if (parse2 != null) {
                            suspendSubscriptionFragment2.setComment(obj2);
                        }
                        suspendSubscriptionFragment2.validateForm();
                        return;
                    }
                    // Rejection clears comment instead of keeping the last accepted end value, so
                    // validateForm then sees no end date.
                    suspendSubscriptionFragment2.setComment(null);
                    suspendSubscriptionFragment2.getBinding().endDateInput.setText((CharSequence) null);
                    suspendSubscriptionFragment2.validateForm();
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
