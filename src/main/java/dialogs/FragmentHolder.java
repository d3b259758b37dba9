package dialogs;

import recycler.ItemHolder;

import ui.binding.LoadingViewBinding;

/**
 * An item holder that keeps the loading binding whose root view it shows.
 */
public final class FragmentHolder extends ItemHolder {
    public final LoadingViewBinding source;

    public FragmentHolder(LoadingViewBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
