/*
 * Row holder that looks up the selectedImage child once, as an EditText, so binding code can reach
 * it without searching again.
 */
package app.favorites;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import fr.metabolik.memberapp.R;

public final class ImageEditViewHolder extends RecyclerView.ViewHolder {
    public final EditText imageEdit;

    public ImageEditViewHolder(View view) {
        super(view);
        this.imageEdit = view.findViewById(R.id.selectedImage);
    }
}
