/*
 * Function of one argument that the delete-account reason screen feeds with observed values. Kind
 * 0 expects a UiResource for the deletion request, and any other kind expects the String reason
 * the user chose. The reason handler enables the delete button only for a non-empty reason. The
 * result handler restores the screen on error or success, and on success it also logs out, emits a
 * confirm event and finishes the activity.
 */
package app.profile;

import android.widget.FrameLayout;

import apis.UiResource;

import kotlin.Unit;
import app.event.ConfirmClicked2;
import kotlin.jvm.internal.Intrinsics;
import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UiResourceObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DeleteAccountReasonFragment fragment;
    // 0 observes the deletion result, anything else the selected reason.
    public final int kind;

    public UiResourceObserver(DeleteAccountReasonFragment deleteAccountReasonFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = deleteAccountReasonFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        DeleteAccountReasonFragment deleteAccountReasonFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Any UiResource other than Loading, Error or Success is ignored.
                UiResource uiResource = (UiResource) obj;
                if (uiResource instanceof UiResource.Loading) {
                    FrameLayout root = deleteAccountReasonFragment.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The root is kept as the insets container and hidden until a result arrives.
                    deleteAccountReasonFragment.setInsetsContainer(root);
                } else if (uiResource instanceof UiResource.Error) {
                    // On error the container is shown again and the button re-enabled, and no
                    // logout happens.
                    deleteAccountReasonFragment.showInsetsContainer();
                    deleteAccountReasonFragment.getBinding().deleteProfile.setEnabled(true);
                } else if (uiResource instanceof UiResource.Success) {
                    deleteAccountReasonFragment.showInsetsContainer();
                    deleteAccountReasonFragment.getBinding().deleteProfile.setEnabled(true);
                    // On success the steps run in this order: logout, then the confirm event, then
                    // finishing the activity.
                    deleteAccountReasonFragment.getSharedViewModel().logout();
                    deleteAccountReasonFragment.emitEvent(ConfirmClicked2.INSTANCE);
                    deleteAccountReasonFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null reason fails this check and throws.
                Intrinsics.checkNotNullParameter(str, "it");
                deleteAccountReasonFragment.selectedReason = str;
                // An empty reason disables the delete button, and any non-empty text enables it.
                deleteAccountReasonFragment.getBinding().deleteProfile.setEnabled(deleteAccountReasonFragment.selectedReason.length() > 0);
                return Unit.INSTANCE;
        }
    }
}
