/*
 * Inflates dialog_image_detail and collects the toolbar, delete button, progress bar, image view
 * and PDF view into final fields. inflate builds the tree and hands it to bind. bind looks each
 * view up by id in a fixed order and stops at the first one absent with a NullPointerException
 * naming that id. The constructor just stores the references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_image_detail: only the views the screen reads.
 */
public final class DialogImageDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final MaterialButton deleteImage;

  public final ProgressBar viewLoading;

  public final ImageView imageView;

  public final PDFView pdfView;

  public DialogImageDetailBinding(LinearLayout rootView, MaterialToolbar toolbar, MaterialButton deleteImage, ProgressBar viewLoading, ImageView imageView, PDFView pdfView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.deleteImage = deleteImage;
    this.viewLoading = viewLoading;
    this.imageView = imageView;
    this.pdfView = pdfView;
  }

  public static DialogImageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. The view is added just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no parent-derived layout params.
   */
  public static DialogImageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogImageDetailBinding bind(View rootView) {
    // id is reused for each lookup so the error message can name the id that failed.
    int id;

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.delete_image;
    MaterialButton deleteImage = ViewBindings.findChildViewById(rootView, id);
    if (deleteImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.view_loading;
    ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
    if (viewLoading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.image_view;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.pdf_view;
    PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
    if (pdfView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast to LinearLayout only after all five children were found, so a root of
    // another type throws ClassCastException here.
    return new DialogImageDetailBinding((LinearLayout) rootView, toolbar, deleteImage, viewLoading, imageView, pdfView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
