/*
 * Concrete data binding for the suspension form. The static table maps view ids to slots in the
 * array that mapBindings fills from the root. The private constructor casts those slots into the
 * base class fields, tags the root with this binding, marks it dirty and requests a rebind.
 * executeBindings then clears the dirty flag, and hasPendingBindings reports whether that has
 * happened yet.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import fr.metabolik.memberapp.R;

public final class SuspensionFormBinding extends SuspendFormBinding {
    /**
     * Maps ids to slots 2 to 13; slots 0 and 1 are not listed, so mapBindings fills them from the
     * views' data binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_suspend, 4);
        sViewsWithIds.put(R.id.suspensionTitle, 5);
        sViewsWithIds.put(R.id.suspensionSubtitle, 6);
        sViewsWithIds.put(R.id.edt_start_date, 7);
        sViewsWithIds.put(R.id.edt_end_date, 8);
        sViewsWithIds.put(R.id.edt_reason, 9);
        sViewsWithIds.put(R.id.addFileContainer, 10);
        sViewsWithIds.put(R.id.edt_add_file, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.btn_proof_type, 13);
    }

    public SuspensionFormBinding(View root) {
        // 14 slots, indices 0 to 13, covering the largest index in sViewsWithIds.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private SuspensionFormBinding(View root, Object[] bindings) {
        // Slot 10 (addFileContainer) and slots 0 and 1 are not handed to the base class. Slot 2 is
        // wrapped by LoadingViewBinding.bind only when present, otherwise loadingView is null.
        super(root,
            (MaterialButton) bindings[13],
            (MaterialButton) bindings[12],
            (LinearLayoutCompat) bindings[4],
            (TextInputEditText) bindings[11],
            (TextInputEditText) bindings[8],
            (TextInputEditText) bindings[9],
            (TextInputEditText) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (MaterialToolbar) bindings[3],
            bindings[2] != null ? LoadingViewBinding.bind((View) bindings[2]) : null);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The dirty flag is written under the instance lock, the same lock that executeBindings
        // and hasPendingBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole bind; after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
