/*
 * Inflates the table_user merge layout into a caller's parent, then finds the avatar, name,
 * subtitle and icon views under that parent by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import common_ui.business_components.common.avatar.Avatar;
import fr.metabolik.memberapp.R;

/**
 * The views of layout/table_user (a merge layout): avatar, name, subtitle and action icon.
 */
public final class TableUserBinding {
    /**
     * This is the parent passed to inflate, not a view from the layout.
     */
    public final ViewGroup rootView;
    public final Avatar avatar;
    public final TextView userName;
    public final TextView userSubtitle;
    public final AppCompatImageView userIcon;

    public TableUserBinding(ViewGroup rootView, Avatar avatar, TextView userName, TextView userSubtitle,
            AppCompatImageView userIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.userName = userName;
        this.userSubtitle = userSubtitle;
        this.userIcon = userIcon;
    }

    /**
     * Inflating with parent attaches the merge layout's children straight to parent, which is why
     * parent is kept as the root and every view is looked up beneath it. A view whose id is not
     * found there leaves its field null.
     */
    public static TableUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.table_user, parent);
        return new TableUserBinding(parent, ViewBindings.findChildViewById(parent, R.id.avatar),
                ViewBindings.findChildViewById(parent, R.id.user_name),
                ViewBindings.findChildViewById(parent, R.id.user_subtitle),
                ViewBindings.findChildViewById(parent, R.id.user_icon));
    }
}
