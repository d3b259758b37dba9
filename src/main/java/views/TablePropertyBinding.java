package views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of table_property: an icon with a title and a subtitle.
 */
public final class TablePropertyBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subTitle;

    public TablePropertyBinding(View rootView, AppCompatImageView icon, TextView title, TextView subTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TablePropertyBinding bind(View rootView) {
        return new TablePropertyBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.icon),
                ViewBindings.findChildViewById(rootView, R.id.title),
                ViewBindings.findChildViewById(rootView, R.id.sub_title));
    }
}
