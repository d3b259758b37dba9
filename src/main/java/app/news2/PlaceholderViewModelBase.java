package app.news2;

import base.BaseViewModel;

/**
 * The protected constructor on a final class means only code in this package can create one. It
 * passes null to BaseViewModel.
 */
public final class PlaceholderViewModelBase extends BaseViewModel {
    protected PlaceholderViewModelBase() {
        super(null);
    }
}
