package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import functions.PickerCallback;

/**
 * Pairs a picker callback with the image view it drives.
 */
public final class ImageBinding {
    public final PickerCallback binding;
    public final ImageView imageView;

    public ImageBinding(PickerCallback pickerCallback, AppCompatImageView appCompatImageView) {
        this.binding = pickerCallback;
        this.imageView = appCompatImageView;
    }
}
