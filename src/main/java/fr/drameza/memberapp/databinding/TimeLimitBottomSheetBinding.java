/*
 * Binds the time_limit_bottom_sheet layout to typed fields. inflate builds the tree and adds it to
 * a parent only on request, then bind looks up six child views by ID and keeps the root as a
 * LinearLayout. The constructor is private, so a binding comes only from inflate or bind.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * Binding of time_limit_bottom_sheet: the video time limit sheet.
 */
public final class TimeLimitBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView timeLimitRemainingMinutes;
    public final TextView descriptionTimeLimitRemainingMinutes;
    public final TextView timeLimitInfos;
    public final TextView timeLimitActionTitle;
    public final MaterialButton timeLimitMainButton;
    public final MaterialButton timeLimitSignIn;

    private TimeLimitBottomSheetBinding(LinearLayout root, TextView timeLimitRemainingMinutes, TextView descriptionTimeLimitRemainingMinutes,
            TextView timeLimitInfos, TextView timeLimitActionTitle, MaterialButton timeLimitMainButton, MaterialButton timeLimitSignIn) {
        this.root = root;
        this.timeLimitRemainingMinutes = timeLimitRemainingMinutes;
        this.descriptionTimeLimitRemainingMinutes = descriptionTimeLimitRemainingMinutes;
        this.timeLimitInfos = timeLimitInfos;
        this.timeLimitActionTitle = timeLimitActionTitle;
        this.timeLimitMainButton = timeLimitMainButton;
        this.timeLimitSignIn = timeLimitSignIn;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TimeLimitBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the parent's layout params still apply,
        // which means parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.time_limit_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimeLimitBottomSheetBinding bind(View root) {
        // id is reassigned before each lookup, so when the chain stops it still holds the ID of
        // the first view that was not found, and the error at the end reports that ID.
        int id = R.id.time_limit_remaining_minutes;
        // findChildViewById searches only below root and returns null when no view has the ID;
        // each later lookup runs only if the one before it found its view.
        TextView remaining = ViewBindings.findChildViewById(root, id);
        if (remaining != null) {
            id = R.id.description_time_limit_remaining_minutes;
            TextView description = ViewBindings.findChildViewById(root, id);
            if (description != null) {
                id = R.id.time_limit_infos;
                TextView infos = ViewBindings.findChildViewById(root, id);
                if (infos != null) {
                    id = R.id.time_limit_action_title;
                    TextView actionTitle = ViewBindings.findChildViewById(root, id);
                    if (actionTitle != null) {
                        id = R.id.time_limit_main_button;
                        MaterialButton mainButton = ViewBindings.findChildViewById(root, id);
                        if (mainButton != null) {
                            id = R.id.time_limit_sign_in;
                            MaterialButton signIn = ViewBindings.findChildViewById(root, id);
                            if (signIn != null) {
                                // This line is reached only when all six views exist, and root
                                // must be a LinearLayout or the cast throws ClassCastException.
                                return new TimeLimitBottomSheetBinding((LinearLayout) root, remaining, description, infos, actionTitle, mainButton, signIn);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with no time_limit_sign_in passes the first five lookups and fails
        // here, with that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
