/*
 * Binds pairs of required child views for three layouts, storing the first view found in title and
 * the second in toolbar, whatever they really are. Each static binder looks up its two ids in
 * order and throws a NullPointerException naming the first missing one. The class does not
 * implement ViewBinding and has no getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.android_views.HighLightTextView;
import common_ui.buttons.LoadingButton;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBindings;

public final class TitleToolbarBinding {
  // Shared by several layouts: holds the two required child views, not the root.
  public final View title;

  /**
   * Typed Object because it may hold a toolbar, a loading container or a button, so callers must
   * cast.
   */
  public final Object toolbar;

  public TitleToolbarBinding(final View title, final Object toolbar) {
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * title must be a HighLightTextView and toolbar a MaterialToolbar, or the casts throw.
   */
  public static TitleToolbarBinding bindTitleToolbar(final View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      final HighLightTextView title = (HighLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      final LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new TitleToolbarBinding(title, toolbar);
    }
    // Reached only through a break, with id naming the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * recycler_clubs goes into title and view_loading_clubs into toolbar.
   */
  public static TitleToolbarBinding bindClubsList(final View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_clubs;
      final RecyclerView recyclerClubs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerClubs == null) {
        break missingId;
      }

      id = R.id.view_loading_clubs;
      final LinearLayoutCompat loadingClubs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (loadingClubs == null) {
        break missingId;
      }

      final LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new TitleToolbarBinding(recyclerClubs, loadingClubs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }


  /**
   * The cancel button goes into title and the validate LoadingButton into toolbar.
   */
  public static TitleToolbarBinding bindCancelValidate(final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      final MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_validate;
      final LoadingButton validateButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      final LinearLayout root = (LinearLayout) rootView;
      return new TitleToolbarBinding(cancelButton, validateButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
