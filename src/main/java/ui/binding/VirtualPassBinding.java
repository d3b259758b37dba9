package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.Pass;

import fr.metabolik.memberapp.R;

/**
 * View binding for the layout <code>fragment_my_virtual_pass</code>.
 */
public final class VirtualPassBinding implements ViewBinding {

  /**
   * The root view for the layout.
   */
  public final LinearLayoutCompat rootLayout;

  /**
   * Bound from R.id.btn_active_my_virtual_badge.
   */
  public final MaterialButton actionButton;

  /**
   * A button to save the virtual pass to Google Pay.
   */
  public final AppCompatImageButton saveButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  /**
   * The badge text shown when the pass is activated.
   */
  public final AppCompatTextView badgeText;

  public final Pass virtualPass;

  public VirtualPassBinding(LinearLayoutCompat rootLayout, MaterialButton actionButton,
      AppCompatImageButton saveButton, TextView subtitleView,
      TextView titleView, MaterialToolbar toolbar, AppCompatTextView badgeText,
      Pass virtualPass) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.saveButton = saveButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.badgeText = badgeText;
    this.virtualPass = virtualPass;
  }

  /**
   * Inflates the layout without attaching it to the parent and binds its views.
   *
   * @param inflater the inflater used to inflate the view.
   * @param parent the parent used for the layout parameters of the inflated view.
   * @return the inflated instance of {@link VirtualPassBinding}
   * @throws NullPointerException if a required view is missing from the layout.
   */
  public static VirtualPassBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, the inflated layout root is returned rather than parent, which is
    // why view is cast to LinearLayoutCompat below.
    View view = inflater.inflate(R.layout.fragment_my_virtual_pass, parent, false);

    // id always holds the id of the last lookup, so when a lookup yields null, the exception below
    // names exactly that view.
    int id;
    id = R.id.btn_active_my_virtual_badge;
    // Each lookup sits inside the previous null check. The first missing view ends the chain, and
    // later ids are never looked up.
    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (icon != null) {
        id = R.id.save_to_google_pay;
        AppCompatImageButton saveButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (saveButton != null) {
          id = R.id.subTitle;
          TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
          if (subtitleView != null) {
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
              id = R.id.toolbar;
              MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
              if (toolbar != null) {
                id = R.id.tv_badge_activated;
                AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (badgeText != null) {
                  id = R.id.virtual_pass;
                  Pass virtualPass = (Pass) ViewBindings.findChildViewById(view, id);
                  if (virtualPass != null) {
                    // Reached only when all eight lookups returned non-null. The unchecked cast
                    // needs the layout root to be a LinearLayoutCompat, or it throws
                    // ClassCastException.
                    return new VirtualPassBinding((LinearLayoutCompat) view, actionButton,
                        saveButton, subtitleView, titleView, toolbar, badgeText, virtualPass);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full name, for example package:id/toolbar, so the message
    // identifies the view across packages.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}
