/*
 * RecyclerView holder whose item view is the root of a loading-view binding, which it keeps for
 * later access.
 */
package dialogs;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LoadingViewBinding;

public final class FragmentHolder extends RecyclerView.ViewHolder {
    public final LoadingViewBinding source;

    public FragmentHolder(LoadingViewBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
