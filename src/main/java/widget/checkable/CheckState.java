package widget.checkable;

import fr.metabolik.memberapp.R;

/**
 * How a CheckableLayout looks in each state: its background, the tint of its icon and the colour
 * of its title.
 */
public enum CheckState {
    DEFAULT(R.drawable.bg_checkable_default, R.color.secondary_43, R.color.s1),
    SELECTED(R.drawable.bg_checkable_selected, R.color.white, R.color.white);

    public final int backgroundRes;
    public final int iconColorRes;
    public final int textColorRes;

    CheckState(int backgroundRes, int iconColorRes, int textColorRes) {
        this.backgroundRes = backgroundRes;
        this.iconColorRes = iconColorRes;
        this.textColorRes = textColorRes;
    }
}
