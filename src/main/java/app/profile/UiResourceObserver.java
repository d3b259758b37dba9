package app.profile;

import android.widget.FrameLayout;

import apis.UiResource;

import core.Unit;
import events.AccountDeletedEvent;
import executors.Intrinsics;
import fr.drameza.memberapp.MainSharedViewModel;
import functions.Function1Lambda;
import support.LambdaImpl;

/**
 * Observer for the delete-account screen. The kind value picks between handling the deletion
 * result and handling the chosen reason.
 */
public final class UiResourceObserver extends LambdaImpl implements Function1Lambda {
    public final DeleteAccountReasonFragment fragment;
    // 0 observes the deletion result, anything else the selected reason.
    public final int kind;

    public UiResourceObserver(DeleteAccountReasonFragment deleteAccountReasonFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = deleteAccountReasonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteAccountReasonFragment deleteAccountReasonFragment = this.fragment;
        switch (this.kind) {
            case 0:
                UiResource uiResource = (UiResource) obj;
                // Resource states other than Loading, Error and Success are ignored.
                if (uiResource instanceof UiResource.Loading) {
                    FrameLayout root = deleteAccountReasonFragment.getBinding14().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The root is kept as containerView before d_2.S is applied to it.
                    deleteAccountReasonFragment.containerView = root;
                    com.bumptech.glide.d_2.S(root, false);
                } else if (uiResource instanceof UiResource.Error) {
                    // Both Error and Success restore the insets container and re-enable the action
                    // button.
                    deleteAccountReasonFragment.showInsetsContainer();
                    deleteAccountReasonFragment.getBinding14().actionButton.setButtonEnabled(true);
                } else if (uiResource instanceof UiResource.Success) {
                    deleteAccountReasonFragment.showInsetsContainer();
                    deleteAccountReasonFragment.getBinding14().actionButton.setButtonEnabled(true);
                    ((MainSharedViewModel) deleteAccountReasonFragment.mainViewModelDelegate.getValue()).loadClubs();
                    // The deletion event is emitted and clubs are reloaded before the activity
                    // finishes.
                    deleteAccountReasonFragment.emitEvent(AccountDeletedEvent.INSTANCE);
                    deleteAccountReasonFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null reason throws here.
                Intrinsics.checkNotNullParameter(str, "it");
                deleteAccountReasonFragment.selectedReason = str;
                // The button is enabled only while the selected reason is non-empty.
                deleteAccountReasonFragment.getBinding14().actionButton.setButtonEnabled(deleteAccountReasonFragment.selectedReason.length() > 0);
                return Unit.INSTANCE;
        }
    }
}
