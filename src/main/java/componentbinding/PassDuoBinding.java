package componentbinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

/**
 * The views of common_component_pass_duo, looked up by TablePassDuo on itself. iconPassInfor is
 * the info button beside the title.
 */
public final class PassDuoBinding {
    public final MaterialButton buttonPassDuo;
    public final MaterialButton buttonPassDuoWarning;
    public final AppCompatImageButton iconPassInfor;
    public final TextView subTitle;
    public final TextView title;

    public PassDuoBinding(MaterialButton buttonPassDuo, MaterialButton buttonPassDuoWarning,
            AppCompatImageButton iconPassInfor, TextView subTitle, TextView title) {
        this.buttonPassDuo = buttonPassDuo;
        this.buttonPassDuoWarning = buttonPassDuoWarning;
        this.iconPassInfor = iconPassInfor;
        this.subTitle = subTitle;
        this.title = title;
    }
}
