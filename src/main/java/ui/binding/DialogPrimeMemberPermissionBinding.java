/*
 * Inflates dialog_prime_member_permission and keeps its root and close button. The lookup is done
 * inline in inflate, so there is no bind for an already inflated view, and the constructor is
 * private.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_prime_member_permission: only the close button is read.
 */
public final class DialogPrimeMemberPermissionBinding implements ViewBinding {
  public final View root;

  public final Button btnClose;

  private DialogPrimeMemberPermissionBinding(View root, Button btnClose) {
    this.root = root;
    this.btnClose = btnClose;
  }

  public static DialogPrimeMemberPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prime_member_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing btn_close throws a NullPointerException naming it. By then the root has already
    // been added to parent if attaching was asked.
    Button btnClose = ViewBindings.findChildViewById(root, R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btn_close));
    }
    return new DialogPrimeMemberPermissionBinding(root, btnClose);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
