/*
 * Inflates the table feature layout straight into the row passed as parent, and keeps that row as
 * root along with its title, subtitle, badge and end icon.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common_ui.tags.TagBadge;

import fr.metabolik.memberapp.R;

/**
 * View binding of table_feature, a merge layout inflated into the TableFeature row itself: title,
 * subtitle, count badge and end icon.
 */
public final class TableFeatureBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final TextView title;
    public final TextView subTitle;
    public final TagBadge badge;
    public final AppCompatImageView imgEnd;

    public TableFeatureBinding(ViewGroup rootView, TextView title, TextView subTitle, TagBadge badge,
            AppCompatImageView imgEnd) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
        this.badge = badge;
        this.imgEnd = imgEnd;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static TableFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent, so the layout's views become the parent's
        // own children, and this binding's root is the parent itself.
        inflater.inflate(R.layout.table_feature, parent);
        // These lookups run on parent after inflation and throw nothing; an id not found leaves
        // its field null.
        return new TableFeatureBinding(parent, ViewBindings.findChildViewById(parent, R.id.title),
                ViewBindings.findChildViewById(parent, R.id.sub_title),
                ViewBindings.findChildViewById(parent, R.id.badge),
                ViewBindings.findChildViewById(parent, R.id.img_end));
    }
}
