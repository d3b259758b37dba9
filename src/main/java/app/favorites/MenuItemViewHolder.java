package app.favorites;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

import fr.metabolik.memberapp.R;

public final class MenuItemViewHolder extends BaseViewHolder {
    public final TextView menuText;

    public MenuItemViewHolder(View view) {
        super(view);
        // Resolved once here; null if the layout lacks this id.
        this.menuText = view.findViewById(R.id.menuText);
    }
}
