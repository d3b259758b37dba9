/*
 * Drives the email input screen from each UiResource of its request. Loading stores the root view
 * and passes it to S with false. Success and Error both call showInsetsContainer and re-enable the
 * submit button. Success then emits PinCodeRequired with the typed email and the returned data,
 * while Error goes to handleHttpError.
 */
package app.forgotpassword;

import android.text.Editable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apis.UiResource;

import app.event.PinCodeRequired;

public final class ResourceCollectorSuccessError implements al.c_2 {

    public final InputEmailFragment fragment;

    public ResourceCollectorSuccessError(InputEmailFragment inputEmailFragment) {
        this.fragment = inputEmailFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        UiResource uiResource = (UiResource) obj;
        boolean isLoading = uiResource instanceof UiResource.Loading;
        InputEmailFragment inputEmailFragment = fragment;
        if (isLoading) {
            CoordinatorLayout coordinatorLayout = inputEmailFragment.getBinding24().rootView;
            tb.h_2.i(coordinatorLayout, "getRoot(...)");
            // The root is kept on the fragment as containerView before the S call; later branches
            // call showInsetsContainer.
            inputEmailFragment.containerView = coordinatorLayout;
            com.bumptech.glide.d_2.S(coordinatorLayout, false);
        } else if (uiResource instanceof UiResource.Success) {
            inputEmailFragment.showInsetsContainer();
            inputEmailFragment.getBinding24().submitButton.setButtonEnabled(true);
            Editable text = inputEmailFragment.getBinding24().emailInput.getText();
            // If the input's text is null, String.valueOf turns the null reference into the string
            // "null", so the event never carries a null email. The Success data is cast to String.
            inputEmailFragment.emitEvent(new PinCodeRequired(String.valueOf(text != null ? vk.l_2.J0(text) : null), (String) ((UiResource.Success) uiResource).getData()));
        } else if (uiResource instanceof UiResource.Error) {
            inputEmailFragment.showInsetsContainer();
            inputEmailFragment.getBinding24().submitButton.setButtonEnabled(true);
            UiResource.Error error = (UiResource.Error) uiResource;
            // A null third argument is passed, the same as in the other collectors.
            inputEmailFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        }
        return vh.o_2.a;
    }
}
