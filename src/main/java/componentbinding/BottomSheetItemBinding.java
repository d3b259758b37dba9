package componentbinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The views of layout/chip_tag: an icon and a label.
 */
public final class BottomSheetItemBinding {
    public final AppCompatImageView icon;
    public final TextView label;

    public BottomSheetItemBinding(AppCompatImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
