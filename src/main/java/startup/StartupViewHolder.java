package startup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageItemBindingBase;

/**
 * Holds one start-up pager page (item_startup), whose only view is the image.
 */
public final class StartupViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBindingBase binding;

    public StartupViewHolder(ImageItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
