/*
 * Binds the bills layout's toolbar, recycler and PDF button to public fields. inflate creates the
 * view tree and passes its root to bind, which looks up the three ids in order and throws
 * NullPointerException naming the first absent one.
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
 * View binding of fragment_my_bills: only the views the screen reads.
 */
public final class FragmentMyBillsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final RecyclerView myBills;

  public final MaterialButton generatePDF;

  /**
   * The constructor is public, so a caller may also assemble the binding from views it already has
   * without going through bind's checks.
   */
  public FragmentMyBillsBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView myBills, MaterialButton generatePDF) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.myBills = myBills;
    this.generatePDF = generatePDF;
  }

  public static FragmentMyBillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no layout
   * parameters for the root from a parent.
   */
  public static FragmentMyBillsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyBillsBinding bind(View rootView) {
    // Declared once and reassigned for each lookup, so the message built in each throw reads the
    // id just searched.
    int id;

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.my_bills;
    RecyclerView myBills = ViewBindings.findChildViewById(rootView, id);
    if (myBills == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.generate_pdf;
    MaterialButton generatePDF = ViewBindings.findChildViewById(rootView, id);
    if (generatePDF == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // All three views are non-null here, and the root is cast to LinearLayout.
    return new FragmentMyBillsBinding((LinearLayout) rootView, toolbar, myBills, generatePDF);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
