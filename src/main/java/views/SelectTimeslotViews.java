package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of table_row: a first text, a second text and an icon, used by TableField and
 * TableItem.
 */
public final class SelectTimeslotViews implements ViewBinding {
    public final View rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final AppCompatImageView icon;

    public SelectTimeslotViews(View rootView, TextView firstText, TextView secondText, AppCompatImageView icon) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SelectTimeslotViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SelectTimeslotViews(root, ViewBindings.findChildViewById(root, R.id.first_text),
                ViewBindings.findChildViewById(root, R.id.second_text),
                ViewBindings.findChildViewById(root, R.id.icon));
    }
}
