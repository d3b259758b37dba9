/*
 * Connects the favorite-activities layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up four child views by id and fails at
 * once if any is absent. The lookups run in a fixed order, so the first missing id is the one
 * reported. The resulting object holds no state beyond these references and the CoordinatorLayout
 * that getRoot returns.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_favorite_activities: largeNavigationBar, recyclerPreferences, btnValidate, btnCancel.
 */
public final class FragmentFavoriteActivitiesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final RecyclerView recyclerPreferences;
    public final LoadingButton btnValidate;
    public final MaterialButton btnCancel;

    private FragmentFavoriteActivitiesBinding(CoordinatorLayout rootView, LargeNavigationBar largeNavigationBar, RecyclerView recyclerPreferences, LoadingButton btnValidate, MaterialButton btnCancel) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.recyclerPreferences = recyclerPreferences;
        this.btnValidate = btnValidate;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteActivitiesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it, with attachment
        // off; the root is added by hand below only when asked, and bind works on the same root
        // either way.
        View root = inflater.inflate(R.layout.fragment_favorite_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteActivitiesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // This two-argument form never attaches, so the caller must add the returned root to a
        // parent itself.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentFavoriteActivitiesBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the throw on failure names the id that was
        // just searched.
        int id;
        id = R.id.large_navigation_bar;
        LargeNavigationBar largeNavigationBar = ViewBindings.findChildViewById(rootView, id);
        if (largeNavigationBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_preferences;
        RecyclerView recyclerPreferences = ViewBindings.findChildViewById(rootView, id);
        if (recyclerPreferences == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_validate;
        LoadingButton btnValidate = ViewBindings.findChildViewById(rootView, id);
        if (btnValidate == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_cancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw missing(rootView, id);
        }
        return new FragmentFavoriteActivitiesBinding((CoordinatorLayout) rootView, largeNavigationBar, recyclerPreferences, btnValidate, btnCancel);
    }

    /**
     * Builds the exception rather than throwing it, so each call site can write throw missing(...)
     * and the compiler sees that branch end. The message carries the resource's full name,
     * resolved through the root's Resources, instead of the raw integer.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
