/*
 * Handles keyboard editor actions for one of two owners, chosen by kind at construction. Kind 0
 * treats the target as a LoadingButton and clicks its inner MaterialButton on the "done" action.
 * Any other kind treats the target as a FindClubsDialog and, on the "search" action, passes the
 * dialog's view to d_2.u0.
 */
package app.analytics;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;

import common_ui.buttons.LoadingButton;

import app.evmetix.FindClubsDialog;

import ui.binding.TitleToolbarBinding;

import companions.ViewBindingCompanion;

import executors.h_2;

public final class ActionListener implements TextView.OnEditorActionListener {
    /**
     * Only 0 selects the button branch; every other value takes the dialog branch, so the target
     * must match or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        Object owner = this.target;
        switch (kind) {
            case 0:
                h_2.j((LoadingButton) owner, "$button");
                // IME action "done": click the button if it is enabled
                if (actionId == 6) {
                    TitleToolbarBinding views = ((LoadingButton) owner).buttonViews;
                    if (((MaterialButton) views.title).isEnabled()) {
                        ((MaterialButton) views.title).performClick();
                    }
                }
                // Returns false even after clicking, so the editor's own handling of the action
                // still runs.
                return false;
            default:
                FindClubsDialog findClubsDialog = (FindClubsDialog) owner;
                ViewBindingCompanion viewBindingCompanion = FindClubsDialog.tag;
                h_2.j(findClubsDialog, "");
                // IME action "search"
                if (actionId == 3) {
                    View view = findClubsDialog.getView();
                    // The u0 step is skipped when the dialog has no view, but the action is still
                    // reported as handled.
                    if (view != null) {
                        d_2.u0(view);
                    }
                    handled = true;
                }
                // True only for action 3; other actions return false and fall through to default
                // handling.
                return handled;
        }
    }
}
