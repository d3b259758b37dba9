/*
 * Row holder that looks up the menuText view once at creation, so binding can set its text
 * directly.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.metabolik.memberapp.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView menuText;

    public MenuItemViewHolder(View view) {
        super(view);
        this.menuText = view.findViewById(R.id.menuText);
    }
}
