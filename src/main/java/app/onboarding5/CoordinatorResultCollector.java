/*
 * Reacts to each state of a UiResource flow for PasswordInputFragment: loading disables the whole
 * screen, and either outcome re-enables it and the loading button before going on. Success
 * continues by emitting ScanQrClicked, an error is passed to handleHttpError, and other UiResource
 * types are ignored.
 */
package app.onboarding5;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apis.UiResource;
import extensions.EnableViews;
import app.event.ScanQrClicked;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CoordinatorResultCollector implements FlowCollector {
    public final PasswordInputFragment fragment;

    public CoordinatorResultCollector(PasswordInputFragment passwordInputFragment) {
        this.fragment = passwordInputFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource resource = (UiResource) obj;
        PasswordInputFragment fragment = this.fragment;
        if (resource instanceof UiResource.Loading) {
            CoordinatorLayout root = fragment.getBinding().getRoot();
            // The root is stored in lockedView before every view under it is disabled.
            fragment.lockedView = root;
            EnableViews.setEnabledRecursive(root, false);
        } else if (resource instanceof UiResource.Success) {
            fragment.unlockView();
            fragment.getBinding().loadingButton.setActive(true);
            fragment.emitEvent(ScanQrClicked.INSTANCE);
        } else if (resource instanceof UiResource.Error) {
            fragment.unlockView();
            fragment.getBinding().loadingButton.setActive(true);
            UiResource.Error e = (UiResource.Error) resource;
            fragment.handleHttpError(e.getHttpException(), e.getMessage(), null);
        }
        // Returning Unit.INSTANCE tells the suspending caller that emit finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
