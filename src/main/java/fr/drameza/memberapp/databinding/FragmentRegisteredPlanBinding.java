/*
 * Binds the fragment_registered_plan layout: a toolbar, a plan RecyclerView, a subscription-url
 * container and two buttons. inflate creates the root detached, attaches it with addView on
 * request, and passes it to bind. bind reuses one id variable for every lookup, throws naming the
 * first id that returns null, and otherwise casts the root to LinearLayout and builds the binding.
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

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_registered_plan: only the views the screen reads.
 */
public final class FragmentRegisteredPlanBinding implements ViewBinding {
  /**
   * Holds the root handed to bind itself, not a child found by id.
   */
  public final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final RecyclerView planList;

  public final LinearLayout layoutSubscriptionUrl;

  public final MaterialButton planSubscriptionButton;

  public final MaterialButton btnMember;

  /**
   * Public, so a binding can also be built straight from views; that path skips bind's null
   * checks.
   */
  public FragmentRegisteredPlanBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView planList, LinearLayout layoutSubscriptionUrl, MaterialButton planSubscriptionButton, MaterialButton btnMember) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.planList = planList;
    this.layoutSubscriptionUrl = layoutSubscriptionUrl;
    this.planSubscriptionButton = planSubscriptionButton;
    this.btnMember = btnMember;
  }

  /**
   * parent gives the root its layout parameters even when attachToParent is false; attaching
   * requires parent to be non-null.
   */
  public static FragmentRegisteredPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registered_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisteredPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegisteredPlanBinding bind(View rootView) {
    // Set to each id just before its lookup, so any thrown message names the view whose lookup
    // returned null.
    int id;

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.plan_list;
    RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
    if (planList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.layout_subscription_url;
    LinearLayout layoutSubscriptionUrl = ViewBindings.findChildViewById(rootView, id);
    if (layoutSubscriptionUrl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.plan_subscription_button;
    MaterialButton planSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
    if (planSubscriptionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.btn_member;
    MaterialButton btnMember = ViewBindings.findChildViewById(rootView, id);
    if (btnMember == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast fails after all five lookups.
    return new FragmentRegisteredPlanBinding((LinearLayout) rootView, toolbar, planList, layoutSubscriptionUrl, planSubscriptionButton, btnMember);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
