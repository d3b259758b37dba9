/*
 * Holds the PDF screen's toolbar, header text, PDFView and loading block. inflate builds the
 * layout and passes its root to bind, which checks each view in turn and wraps the loading block
 * in its own ViewLoadingBinding. Every field, root included, is public.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_pdf_viewer: only the views the screen reads.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final TextView header;

  public final PDFView pdfView;

  public final ViewLoadingBinding viewLoading;

  public FragmentPdfViewerBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView header, PDFView pdfView, ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.header = header;
    this.pdfView = pdfView;
    this.viewLoading = viewLoading;
  }

  /**
   * The root takes layout params from parent; attachToParent true needs a non-null parent.
   */
  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPdfViewerBinding bind(View rootView) {
    // id tracks the view being looked up so each error names the right resource.
    int id;

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.header;
    TextView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.pdf_view;
    PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
    if (pdfView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.view_loading;
    // The loading block is found as a plain View and handed to ViewLoadingBinding.bind, which
    // resolves the views inside it.
    View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
    if (viewLoadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);

    // rootView must be a LinearLayout or the cast throws.
    return new FragmentPdfViewerBinding((LinearLayout) rootView, toolbar, header, pdfView, viewLoading);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
