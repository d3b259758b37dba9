/*
 * Drives the PIN code screen's progress dialog and feedback from UiResource states. emit casts
 * every value to UiResource and hands it to handleResource, which switches on the kind given at
 * construction. In every kind, Loading shows the progress dialog and Success or Error dismiss it.
 * Kinds 0 and 1 confirm a resent PIN with a snackbar and pass errors to the HTTP error handler.
 * Kind 2 and the default treat an error as a wrong code shown on the PIN view, and on success emit
 * CloseClicked2 or store the samUser and emit VerifyClicked.
 */
package onboarding;

import apis.UiResource;

import app.event.CloseClicked2;
import app.event.VerifyClicked;
import app.screens.BaseBottomSheet;

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import fr.metabolik.memberapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import models.domain.user.FullUserInfo;

import ui.binding.PinCodeBinding;

public final class VerificationActions implements FlowCollector {
   public final int kind;
   public final PinCodeFragment fragment;

   public VerificationActions(PinCodeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         handleResource((UiResource)value);
         return unit;
      case 1:
         handleResource((UiResource)value);
         return unit;
      case 2:
         handleResource((UiResource)value);
         return unit;
      default:
         handleResource((UiResource)value);
         return unit;
      }
   }

   public final Object handleResource(UiResource resource) {
      Unit unit = Unit.INSTANCE;
      PinCodeFragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 differ only in the snackbar text; both pass errors to the generic HTTP
         // handler, unlike the verification kinds below.
         if(resource instanceof UiResource.Loading) {
            fragment.showProgressDialog();
         } else if(resource instanceof UiResource.Success) {
            // Each non-loading branch dismisses the dialog first, so it closes whatever follows; a
            // state that matches none of the three leaves the dialog as it is.
            fragment.dismissDialog();
            String message = fragment.getString(R.string.new_pin_code_sent_to_your_email);
            BaseBottomSheet.Companion.showSnackbar(fragment, message);
         } else if(resource instanceof UiResource.Error) {
            fragment.dismissDialog();
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         }
         return unit;
      case 1:
         if(resource instanceof UiResource.Loading) {
            fragment.showProgressDialog();
         } else if(resource instanceof UiResource.Success) {
            fragment.dismissDialog();
            String message = fragment.getString(R.string.send_pin_code_by_sms_successfully_message);
            BaseBottomSheet.Companion.showSnackbar(fragment, message);
         } else if(resource instanceof UiResource.Error) {
            fragment.dismissDialog();
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         }
         return unit;
      case 2:
         if(resource instanceof UiResource.Loading) {
            // Kind 2 and the default show the wrong-code message on the PIN view for any error,
            // without looking at its cause.
            fragment.showProgressDialog();
         } else if(resource instanceof UiResource.Success) {
            fragment.dismissDialog();
            fragment.emitEvent(CloseClicked2.INSTANCE);
            // The entered digits are cleared only after the close event has been emitted.
            fragment.getBinding().pinCodeView.clear();
         } else if(resource instanceof UiResource.Error) {
            fragment.dismissDialog();
            PinCodeBinding binding = fragment.getBinding();
            String message = fragment.getString(R.string.verify_code_not_correct);
            binding.pinCodeView.setError(message);
         }
         return unit;
      default:
         if(resource instanceof UiResource.Loading) {
            fragment.showProgressDialog();
         } else if(resource instanceof UiResource.Success) {
            fragment.dismissDialog();
            ((OnboardingSharedViewModel)fragment.onboardingViewModelLazy.getValue())
                    .setSamUser(((FullUserInfo)((UiResource.Success)resource).getData()).getSamUser());
            fragment.emitEvent(VerifyClicked.INSTANCE);
         } else if(resource instanceof UiResource.Error) {
            fragment.dismissDialog();
            PinCodeBinding binding = fragment.getBinding();
            String message = fragment.getString(R.string.verify_code_not_correct);
            binding.pinCodeView.setError(message);
         }
         return unit;
      }
   }
}
