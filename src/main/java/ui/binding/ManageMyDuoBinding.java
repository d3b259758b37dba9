/*
 * Binds the duo management screen under a linear root: toolbar, title, empty notice, the duo list
 * and a loader animation. Both inflate forms end in bind, which checks each view in turn and
 * throws the exception built by missing for the first absent one. loaderBinding points back at the
 * instance itself, so code that reads the loader through it gets this same object's
 * animationLoader.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of manage_my_duo.
 */
public final class ManageMyDuoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final TextView noticeDuoEmpty;
    public final RecyclerView recyclerUserDuo;
    public final LottieAnimationView animationLoader;
    /** The loader, as the duo list collectors reach it. */
    public final ManageMyDuoBinding loaderBinding = this;

    private ManageMyDuoBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView title, TextView noticeDuoEmpty, RecyclerView recyclerUserDuo, LottieAnimationView animationLoader) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.noticeDuoEmpty = noticeDuoEmpty;
        this.recyclerUserDuo = recyclerUserDuo;
        this.animationLoader = animationLoader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ManageMyDuoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.manage_my_duo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManageMyDuoBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so passing false keeps the addView branch
        // from running on null.
        return inflate(inflater, null, false);
    }

    /**
     * Checks run in this order: toolbar, title, notice_duo_empty, recycler_user_duo,
     * animation_loader. The first null ends the method with that id in the message.
     */
    public static ManageMyDuoBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) throw missing(rootView, R.id.title);
        TextView noticeDuoEmpty = ViewBindings.findChildViewById(rootView, R.id.notice_duo_empty);
        if (noticeDuoEmpty == null) throw missing(rootView, R.id.notice_duo_empty);
        RecyclerView recyclerUserDuo = ViewBindings.findChildViewById(rootView, R.id.recycler_user_duo);
        if (recyclerUserDuo == null) throw missing(rootView, R.id.recycler_user_duo);
        LottieAnimationView animationLoader = ViewBindings.findChildViewById(rootView, R.id.animation_loader);
        if (animationLoader == null) throw missing(rootView, R.id.animation_loader);
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ManageMyDuoBinding((LinearLayout) rootView, toolbar, title, noticeDuoEmpty, recyclerUserDuo, animationLoader);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw missing(...) and
     * the compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
