package ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarContentBinding extends z0.e_2 {

    /**
     * It is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant and is not inlined into callers.
     */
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
        super(root);
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
