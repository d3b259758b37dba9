/*
 * Drives a progress dialog from a network resource flow for IdentificationFragment. The dialog is
 * shown on Loading and dismissed on Success or Error. Success then emits ForgotPasswordClicked,
 * and Error hands the HTTP exception and message to the fragment's error handler.
 */
package onboarding;

import apis.UiResource;

import app.event.ForgotPasswordClicked;

public final class SecondResourceObserver implements kotlinx.coroutines.flow.FlowCollector {
   public final IdentificationFragment fragment;

   public SecondResourceObserver(IdentificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      UiResource resource = (UiResource) value;
      IdentificationFragment fragment = this.fragment;
      if (resource instanceof UiResource.Loading) {
         fragment.showProgressDialog();
      } else if (resource instanceof UiResource.Success) {
         fragment.dismissDialog();
         fragment.emitEvent(ForgotPasswordClicked.INSTANCE);
      } else if (resource instanceof UiResource.Error) {
         fragment.dismissDialog();
         UiResource.Error error = (UiResource.Error) resource;
         // null is passed as the third argument to handleHttpError.
         fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
      }

      return kotlin.Unit.INSTANCE;
   }
}
