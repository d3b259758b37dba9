/*
 * Base data binding for a layout with a toolbar, a title view and a content view. The constructor
 * hands the root to ViewDataBinding with no binding component and zero observed local fields, then
 * keeps the three views. inflate goes through DataBindingUtil, which returns the binding the data
 * binding library maps to that layout.
 */
package ui.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public static final int INITIAL_ID;

    public final MaterialToolbar toolbar;
    public final TextView contentView;
    public final TextView titleView;

    static {
        INITIAL_ID = 0;
    }

    public ToolbarContentBinding(View root,
                                 MaterialToolbar toolbar,
                                 TextView contentView,
                                 TextView titleView) {
        super(null, root, 0);
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Inflates layout/fragment_request_success (the request sheet's confirmation).
     */
    public static ToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_success, root, attachToRoot);
    }
}
