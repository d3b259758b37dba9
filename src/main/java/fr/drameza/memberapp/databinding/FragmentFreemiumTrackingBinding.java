/*
 * Exposes the freemium-tracking layout's toolbar, subscribe button, two table fields and recycler
 * as public fields. inflate builds the tree and hands the root to bind, which fetches each view
 * through the generic required helper. Java evaluates constructor arguments left to right, so the
 * views are checked in the order listed and the first absent one aborts construction.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common_ui.tables.TableField;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_freemium_tracking: only the views the screen reads.
 */
public final class FragmentFreemiumTrackingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final MaterialButton btnSubscribe;

  public final TableField tableDateOfLastVisitClub;

  public final TableField tableDateUserCanReturn;

  public final RecyclerView rcvAdvantages;

  public FragmentFreemiumTrackingBinding(LinearLayout rootView, MaterialToolbar toolbar, MaterialButton btnSubscribe,
      TableField tableDateOfLastVisitClub, TableField tableDateUserCanReturn, RecyclerView rcvAdvantages) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnSubscribe = btnSubscribe;
    this.tableDateOfLastVisitClub = tableDateOfLastVisitClub;
    this.tableDateUserCanReturn = tableDateUserCanReturn;
    this.rcvAdvantages = rcvAdvantages;
  }

  public static FragmentFreemiumTrackingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_freemium_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast is the first argument and runs before any lookup, so
   * a wrong root type fails with ClassCastException even if all ids exist.
   */
  public static FragmentFreemiumTrackingBinding bind(View rootView) {
    return new FragmentFreemiumTrackingBinding((LinearLayout) rootView, required(rootView, R.id.toolbar),
        required(rootView, R.id.btn_subscribe), required(rootView, R.id.table_date_of_last_visit_club),
        required(rootView, R.id.table_date_user_can_return), required(rootView, R.id.rcv_advantages));
  }

  /**
   * T is inferred from the constructor parameter at each call site, so one method serves every
   * view type. A null lookup becomes a NullPointerException naming the missing resource.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
