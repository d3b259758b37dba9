/*
 * Holds the toolbar and description text of the password creation success screen. inflate builds
 * the layout and passes the root to bind, which checks that both views exist before building the
 * binding; callers then use the fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_create_password_success.
 */
public final class FragmentCreatePasswordSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvDesc;

    private FragmentCreatePasswordSuccessBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView tvDesc) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_password_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreatePasswordSuccessBinding bind(@NonNull View rootView) {
        // id holds the id being looked up so each throw reports the view that was absent; the
        // starting 0 is overwritten before any use.
        int id = 0;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when both views were found; rootView must be a LinearLayout or the cast
        // throws.
        return new FragmentCreatePasswordSuccessBinding((LinearLayout) rootView, toolbar, tvDesc);
    }
}
