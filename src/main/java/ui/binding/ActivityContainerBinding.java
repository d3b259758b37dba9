/*
 * Abstract data-binding class for the container layout. It keeps the progress bar and supplies the
 * no-op variable and field handling that ActivityContainerBinding2 extends.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.metabolik.memberapp.R;

/**
 * Data-binding base for activity_container: the fragment container and the loading bar over it.
 */
public abstract class ActivityContainerBinding extends ViewDataBinding {

    public final ProgressBar progressBarView;

    public ActivityContainerBinding(View _root, ProgressBar progressBarView) {
        // Passes no component and zero observable fields, which is why onFieldChange can always
        // return false.
        super(null, _root, 0);
        this.progressBarView = progressBarView;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; DataBindingUtil returns the binding
        // class registered for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_container, null, false);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; what a rebind does is decided by the subclass's
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
