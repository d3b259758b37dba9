/*
 * Binds the vacation-in-progress layout: a toolbar, a note text and update and resume buttons
 * under a LinearLayout root. Both inflate forms end in bind, which looks the four children up in a
 * fixed order and throws at the first one absent. missing only builds that exception, so each
 * check stays on one line.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of vacation_in_progress.
 */
public final class VacationInProgressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView noteText;
    public final MaterialButton updateButton;
    public final MaterialButton resumeButton;

    private VacationInProgressBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView noteText, MaterialButton updateButton, MaterialButton resumeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noteText = noteText;
        this.updateButton = updateButton;
        this.resumeButton = resumeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VacationInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vacation_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes no parent and does not attach, so the returned root is detached and its layout_
     * attributes get no parent LayoutParams until a caller adds it somewhere.
     */
    public static VacationInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The checks run in the order toolbar, note_text, update_button, resume_button; if both
     * buttons are missing, the message names update_button only.
     */
    public static VacationInProgressBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        TextView noteText = ViewBindings.findChildViewById(rootView, R.id.note_text);
        if (noteText == null) throw missing(rootView, R.id.note_text);
        MaterialButton updateButton = ViewBindings.findChildViewById(rootView, R.id.update_button);
        if (updateButton == null) throw missing(rootView, R.id.update_button);
        MaterialButton resumeButton = ViewBindings.findChildViewById(rootView, R.id.resume_button);
        if (resumeButton == null) throw missing(rootView, R.id.resume_button);
        return new VacationInProgressBinding((LinearLayout) rootView, toolbar, noteText, updateButton, resumeButton);
    }

    /**
     * Returns rather than throws, so the throw at each call site is what ends bind; the message
     * carries the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
