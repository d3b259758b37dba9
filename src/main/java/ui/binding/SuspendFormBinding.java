/*
 * Abstract data binding base for a suspension form. It passes the root to ViewDataBinding and
 * keeps typed references to the form's text inputs, buttons, titles, toolbar and a nested
 * LoadingViewBinding. A concrete subclass finds the views and supplies them to this constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class SuspendFormBinding extends ViewDataBinding {
    public static final int ZERO;

    public final MaterialButton proofTypeButton;

    public final MaterialButton submitButton;

    public final LinearLayoutCompat contentLayout;

    public final TextInputEditText fileInput;

    public final TextInputEditText endDateInput;

    public final TextInputEditText reasonInput;

    public final TextInputEditText startDateInput;

    public final TextView suspensionSubtitle;

    public final TextView suspensionTitle;

    public final MaterialToolbar toolbar;

    /**
     * May be null; SuspensionFormBinding passes null when it finds no loading view.
     */
    public final LoadingViewBinding loadingView;

    static {
        ZERO = 0;
    }

    public SuspendFormBinding(View _root,
            MaterialButton proofTypeButton, MaterialButton submitButton,
            LinearLayoutCompat contentLayout, TextInputEditText fileInput,
            TextInputEditText endDateInput, TextInputEditText reasonInput,
            TextInputEditText startDateInput, TextView suspensionSubtitle,
            TextView suspensionTitle, MaterialToolbar toolbar,
            LoadingViewBinding loadingView) {
        // Passes a null binding component and zero local fields, so no observable fields are
        // tracked; this is why onFieldChange returns false.
        super(null, _root, 0);
        this.proofTypeButton = proofTypeButton;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.fileInput = fileInput;
        this.endDateInput = endDateInput;
        this.reasonInput = reasonInput;
        this.startDateInput = startDateInput;
        this.suspensionSubtitle = suspensionSubtitle;
        this.suspensionTitle = suspensionTitle;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind through ViewDataBinding; the work itself happens in the subclass's
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables.
        return false;
    }

    /**
     * With zero local fields registered, no field change can be relevant, so nothing is ever
     * rebound from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
