/*
 * A constraint layout that behaves as a checkable option. A click toggles its checked flag, and a
 * real change of state swaps the background, icon tint and title color using the resources of a
 * CheckState. Subclasses supply the icon and title views, and an optional listener is told after
 * every setChecked call.
 */
package widget.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckableLayout extends ConstraintLayout implements Checkable {

    public static final int INITIAL_STATE = 0;
    public boolean checked;
    /**
     * Null until assigned, in which case setChecked skips the notification.
     */
    public OnCheckedChangeListener listener = null;

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Setting another click listener on this view replaces this one, and clicks then no longer
        // toggle.
        this.setOnClickListener(v -> this.toggle());
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    public abstract ImageView getIcon();

    public abstract TextView getTitle();

    /**
     * For example, when checked is true SELECTED is picked, and its three resources are resolved
     * against this view's context on every call.
     */
    public final void updateAppearance() {
        CheckState state;
        if (this.isChecked()) {
            state = CheckState.SELECTED;
        } else {
            state = CheckState.DEFAULT;
        }

        this.setBackground(ContextCompat.getDrawable(this.getContext(), state.backgroundRes));
        this.getIcon().setColorFilter(ContextCompat.getColor(this.getContext(), state.iconColorRes));
        this.getTitle().setTextColor(ContextCompat.getColor(this.getContext(), state.textColorRes));
    }

    @Override
    public void setChecked(boolean checked) {
        // The appearance is refreshed only on a real change, so repeated setChecked(true) calls do
        // not reload the drawable or the colors.
        if (checked != this.isChecked()) {
            this.checked = checked;
            this.updateAppearance();
        }
        // The listener is told on every call, even when the state did not change
        OnCheckedChangeListener currentListener = listener;
        if (currentListener != null)
            currentListener.updateSubmitButton();
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.isChecked());
    }

}
