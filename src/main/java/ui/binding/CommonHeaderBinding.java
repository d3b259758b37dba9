package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A reason row of the account deletion form (item_reason): the root is the checkable button.
 */
public final class CommonHeaderBinding implements ViewBinding {
    public final View root;
    public final MaterialButton button;

    public CommonHeaderBinding(View root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
