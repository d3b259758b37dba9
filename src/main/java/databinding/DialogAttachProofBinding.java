/*
 * Holds the views of the proof attachment dialog. inflate builds the layout and hands its root to
 * bind, which looks up the toolbar, the privacy text, the selected image list and the three photo
 * buttons, and fails at once if any is absent. Callers then read the views through the public
 * fields and give getRoot to the dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_attach_proof.
 */
public final class DialogAttachProofBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvPrivacyPolicy;
    public final RecyclerView selectedImageList;
    public final MaterialButton addPhoto;
    public final MaterialButton addMorePhoto;
    public final MaterialButton selectImageDone;

    private DialogAttachProofBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView tvPrivacyPolicy, RecyclerView selectedImageList, MaterialButton addPhoto, MaterialButton addMorePhoto, MaterialButton selectImageDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.selectedImageList = selectedImageList;
        this.addPhoto = addPhoto;
        this.addMorePhoto = addMorePhoto;
        this.selectImageDone = selectImageDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent without attaching gives the root layout params from that parent;
     * attachToParent true needs a non-null parent, since addView is then called on it.
     */
    public static DialogAttachProofBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_attach_proof, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the layout_ attributes on the root in XML are not applied and the view stays
     * detached.
     */
    public static DialogAttachProofBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run in field order and stop at the first absent view; findChildViewById searches
     * below rootView, not rootView itself. rootView must be a LinearLayout or the final cast
     * throws.
     */
    public static DialogAttachProofBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_policy);
        if (tvPrivacyPolicy == null) throw missing(rootView, R.id.tv_privacy_policy);
        RecyclerView selectedImageList = ViewBindings.findChildViewById(rootView, R.id.selected_image_list);
        if (selectedImageList == null) throw missing(rootView, R.id.selected_image_list);
        MaterialButton addPhoto = ViewBindings.findChildViewById(rootView, R.id.add_photo);
        if (addPhoto == null) throw missing(rootView, R.id.add_photo);
        MaterialButton addMorePhoto = ViewBindings.findChildViewById(rootView, R.id.add_more_photo);
        if (addMorePhoto == null) throw missing(rootView, R.id.add_more_photo);
        MaterialButton selectImageDone = ViewBindings.findChildViewById(rootView, R.id.select_image_done);
        if (selectImageDone == null) throw missing(rootView, R.id.select_image_done);
        return new DialogAttachProofBinding((LinearLayout) rootView, toolbar, tvPrivacyPolicy, selectedImageList, addPhoto, addMorePhoto, selectImageDone);
    }

    /**
     * Returns the exception rather than throwing it, so each check in bind can write throw; the
     * message carries the id's full resource name, of the form package:id/add_photo.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
