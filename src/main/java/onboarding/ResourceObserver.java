/*
 * Collects a network resource flow for IdentificationFragment. Loading shows a progress dialog.
 * Success dismisses it and emits ForgotPasswordClicked. Error dismisses it, then hands the HTTP
 * exception and message to the fragment's error handler. Other states do nothing.
 */
package onboarding;

import apis.UiResource;

import app.event.ForgotPasswordClicked;

public final class ResourceObserver implements kotlinx.coroutines.flow.FlowCollector {
   public final IdentificationFragment fragment;

   public ResourceObserver(IdentificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      UiResource resource = (UiResource) value;
      IdentificationFragment fragment = this.fragment;
      if (resource instanceof UiResource.Loading) {
         // The dialog is dismissed only in the Success and Error branches.
         fragment.showProgressDialog();
      } else if (resource instanceof UiResource.Success) {
         fragment.dismissDialog();
         fragment.emitEvent(ForgotPasswordClicked.INSTANCE);
      } else if (resource instanceof UiResource.Error) {
         fragment.dismissDialog();
         UiResource.Error error = (UiResource.Error) resource;
         fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
      }

      return kotlin.Unit.INSTANCE;
   }
}
