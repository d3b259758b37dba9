/*
 * Binds fragment_notification_setting to typed fields. inflate builds the view tree and hands it
 * to bind, which finds a switch, four table switch rows and a toolbar by id, throws on the first
 * one missing and stores the rest in final fields. The root is cast to LinearLayout rather than
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import common_ui.tables.custom.TableSwitchView;

import fr.metabolik.memberapp.R;

public final class SwitchSettingsBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public final SwitchMaterial switchNotificationSetting;

  public final TableSwitchView tableNews;

  public final TableSwitchView tableSession;

  public final TableSwitchView tableSubscription;

  public final TableSwitchView tableVideo;

  public final MaterialToolbar toolbar;

  /**
   * The rows follow the alphabetical order of their ids.
   */
  public SwitchSettingsBinding(LinearLayout rootLayout, SwitchMaterial switchNotificationSetting,
      TableSwitchView tableNews, TableSwitchView tableSession, TableSwitchView tableSubscription,
      TableSwitchView tableVideo, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.switchNotificationSetting = switchNotificationSetting;
    this.tableNews = tableNews;
    this.tableSession = tableSession;
    this.tableSubscription = tableSubscription;
    this.tableVideo = tableVideo;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout parameters, and addView below attaches the view. parent may
    // therefore be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchSettingsBinding bind(View rootView) {
    // views[i] becomes the constructor argument after the root at the same position; for example,
    // table_session at index 2 becomes tableSession. An id added here needs a matching cast and
    // argument below.
    int[] ids = {R.id.switch_notification_setting, R.id.table_news, R.id.table_session,
        R.id.table_subscription, R.id.table_video, R.id.toolbar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // If table_video were absent, the loop would throw at i = 4 and name it, and the toolbar
        // would never be looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new SwitchSettingsBinding((LinearLayout) rootView, (SwitchMaterial) views[0],
        (TableSwitchView) views[1], (TableSwitchView) views[2], (TableSwitchView) views[3],
        (TableSwitchView) views[4], (MaterialToolbar) views[5]);
  }
}
