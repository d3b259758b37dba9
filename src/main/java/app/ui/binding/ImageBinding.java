/*
 * Pairs a no-argument callback with the image view it belongs to, holding both in final fields set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

public final class ImageBinding {
    public final Function0 binding;
    public final ImageView imageView;

    public ImageBinding(Function0 pickerCallback, AppCompatImageView appCompatImageView) {
        this.binding = pickerCallback;
        this.imageView = appCompatImageView;
    }
}
