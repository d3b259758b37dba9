package bindings;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ui.binding.HexagonImageBinding;

/**
 * View binding of layout/avatar as Avatar builds it: the root, the background image, the root again
 * as the picture's frame, and the hexagon picture.
 */
public final class AvatarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final AppCompatImageView recyclerGoals;
    public final FrameLayout tvDescription;
    public final HexagonImageBinding tvTitle;

    public AvatarBinding(FrameLayout rootView, AppCompatImageView recyclerGoals, FrameLayout tvDescription,
            HexagonImageBinding tvTitle) {
        this.rootView = rootView;
        this.recyclerGoals = recyclerGoals;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
