package app.account2;

import android.text.Editable;
import android.text.TextWatcher;

import wl.AppEvent;

/**
 * Variant 0 watches fromInput and stores accepted text in reason. Other values watch toInput and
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
        yl.b_2 localTime;
        int i = this.variant;
        SuspendSubscriptionFragment2 suspendSubscriptionFragment2 = this.fragment;
        boolean z = true;
        switch (i) {
            case 0:
                boolean z2 = true;
                // Null or empty text is ignored, and the stored value is left unchanged.
                if (!(editable == null || editable.length() == 0)) {
                    z2 = false;
                }
                if (!z2) {
                    String obj = vk.l_2.J0(String.valueOf(suspendSubscriptionFragment2.getBinding().fromInput.getText())).toString();
                    xl.b_2 parse = AppEvent.parse(obj);
                    String str = suspendSubscriptionFragment2.comment;
                    if (str != null) {
                        localTime = AppEvent.parse(str);
                    } else {
                        localTime = null;
                    }
                    // The text is rejected only when both values parse and the stored comment
                    // value's a() against it is negative.
                    if (parse == null || localTime == null || localTime.a(parse) >= 0) {
                        // Unparseable text stays in the field but is not stored; the submit button
                        // is still refreshed.
                        if (parse != null) {
                            suspendSubscriptionFragment2.reason = obj;
                        }
                        SuspendSubscriptionFragment2.updateSubmitButton(suspendSubscriptionFragment2);
                        return;
                    }
                    // Clearing the field calls this watcher again with empty text, which returns
                    // early.
                    suspendSubscriptionFragment2.getBinding().fromInput.setText((CharSequence) null);
                    return;
                }
                return;
            default:
                if (!(editable == null || editable.length() == 0)) {
                    z = false;
                }
                if (!z) {
                    String obj2 = vk.l_2.J0(String.valueOf(suspendSubscriptionFragment2.getBinding().toInput.getText())).toString();
                    xl.b_2 parse2 = AppEvent.parse(obj2);
                    String str2 = suspendSubscriptionFragment2.reason;
                    yl.b_2 parse3 = str2 != null ? AppEvent.parse(str2) : null;
                    // Mirrors the from side. The text is rejected only when both values parse and
                    // the stored reason value's a() against it is positive.
                    if (parse3 == null || parse2 == null || parse3.a(parse2) <= 0) {
                        if (parse2 != null) {
                            suspendSubscriptionFragment2.comment = obj2;
                        }
                        SuspendSubscriptionFragment2.updateSubmitButton(suspendSubscriptionFragment2);
                        return;
                    }
                    suspendSubscriptionFragment2.getBinding().toInput.setText((CharSequence) null);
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
