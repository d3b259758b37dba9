/*
 * Reacts to registration-related UiResource states for MemberNumberFragment. emit casts every
 * value to UiResource and hands it to handleResource, which picks the reaction by the kind given
 * at construction. Kind 0 decides between submitting, going back, cancelling or reporting an error
 * from the member's stored data and memberId. Kinds 1 and 2 report errors, and kind 2 also stores
 * the returned samUser. Kind 3 and every other kind pass the state to the fragment's static
 * registration result handler.
 */
package onboarding;

import apis.UiResource;

import app.event.CancelRequest;
import app.event.BackClicked2;
import app.event.ViewClicked;

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

import models.domain.user.FullUserInfo;
import models.domain.user.Member;

public final class RegistrationActions implements FlowCollector {
   public final int kind;
   public final MemberNumberFragment fragment;

   public RegistrationActions(MemberNumberFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      // Every kind casts to UiResource, so a value of another type throws ClassCastException.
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
      case 3:
         handleResource((UiResource)value);
         return unit;
      default:
         handleResource((UiResource)value);
         return unit;
      }
   }

   public final Object handleResource(UiResource resource) {
      Unit unit = Unit.INSTANCE;
      String phone = null;
      MemberNumberFragment fragment = this.fragment;
      switch(this.kind) {
      case 0: {
         // Kind 0 acts only on Success and Error; Loading returns without effect.
         boolean success = resource instanceof UiResource.Success;
         CancelRequest cancelRequest = CancelRequest.INSTANCE;
         if(success) {
            // Stored credentials for a non-guest role submit at once and skip everything below,
            // startLoading included.
            if(fragment.getMemberViewModel().hasStoredCredentials() && !fragment.getMemberViewModel().isGuestRole()) {
               fragment.getMemberViewModel().submitRegistration();
               return unit;
            }

            fragment.startLoading();
            Member member = fragment.getMemberViewModel().member;
            String mailAdherent;
            if(member != null) {
               mailAdherent = member.getMailAdherent();
            } else {
               mailAdherent = null;
            }

            // isBlank treats whitespace-only values as missing: a mail of "  " falls through to
            // the phone check, and a null member makes both lookups null.
            if(mailAdherent != null && !StringsKt.isBlank(mailAdherent)) {
               fragment.emitEvent(BackClicked2.INSTANCE);
               return unit;
            }

            Member currentMember = fragment.getMemberViewModel().member;
            if(currentMember != null) {
               phone = currentMember.getTelephoneAdherent();
            }

            if(phone != null && !StringsKt.isBlank(phone)) {
               fragment.emitEvent(BackClicked2.INSTANCE);
               return unit;
            }

            // With neither a usable mail nor a usable phone, memberId becomes 100 and control
            // falls through to CancelRequest at the end of this case.
            fragment.getMemberViewModel().memberId = 100;
         } else {
            if(!(resource instanceof UiResource.Error)) {
               return unit;
            }

            fragment.startLoading();
            Integer memberId = fragment.getMemberViewModel().memberId;
            // Only memberId 1049 or 1038 turns an error into CancelRequest; null or any other
            // value, such as 1040, goes to handleHttpError and returns before the emit.
            if(memberId == null || memberId.intValue() != 1049) {
               Integer currentMemberId = fragment.getMemberViewModel().memberId;
               if(currentMemberId == null || currentMemberId.intValue() != 1038) {
                  UiResource.Error error = (UiResource.Error)resource;
                  fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                  return unit;
               }
            }
         }

         fragment.emitEvent(cancelRequest);
         return unit;
      }
      case 1:
         // Kind 1 reacts only to errors; Success and Loading pass without effect.
         if(resource instanceof UiResource.Error) {
            fragment.startLoading();
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         }
         return unit;
      case 2:
         if(resource instanceof UiResource.Success) {
            fragment.startLoading();
            ((OnboardingSharedViewModel)fragment.onboardingViewModel.getValue())
                    .setSamUser(((FullUserInfo)((UiResource.Success)resource).getData()).getSamUser());
            fragment.emitEvent(ViewClicked.INSTANCE);
         } else if(resource instanceof UiResource.Error) {
            fragment.startLoading();
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         }
         return unit;
      case 3:
         // Receives every state, Loading included, with no filtering in this class.
         MemberNumberFragment.onMemberRegistrationResult(fragment, resource);
         return unit;
      default:
         MemberNumberFragment.onMemberRegistrationResult(fragment, resource);
         return unit;
      }
   }
}
