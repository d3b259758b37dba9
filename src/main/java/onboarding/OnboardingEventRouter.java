/*
 * Maps each onboarding UI event to a navigation step or a stored callback. onEvent casts the event
 * to PinEvent, and handleEvent tests its type branch by branch. A branch either replaces the
 * fragment through the navigator, calls showWelcome, showCompletion or openDocument, or invokes
 * one of the optional callbacks. The isSignUp flag decides how the back stack is unwound after a
 * membership number is recovered.
 */
package onboarding;

import androidx.fragment.app.FragmentManager;

import app.base.EventHandler;
import app.event.BackClicked2;
import app.event.CancelRequest;
import app.event.ChooseClubClicked;
import app.event.CloseClicked2;
import app.event.ConfirmClicked;
import app.event.DismissDialog;
import app.event.ExitClicked;
import app.event.ForgotPasswordClicked;
import app.event.LoginClicked;
import app.event.MembershipNumberSent;
import app.event.PinCodeVerified;
import app.event.PinEvent;
import app.event.RecoverMembershipNumberFinished;
import app.event.ResendPinCodeClicked;
import app.event.SignUpClicked;
import app.event.SubmitClicked2;
import app.event.UiEvent;
import app.event.VerifyClicked;
import app.event.VerifyMemberNumberFinished;
import app.event.VerifyPinCodeSucceed;
import app.event.ViewClicked;
import androidx.core.os.BundleKt;
import base.Navigator;
import document.DocumentType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingEventRouter implements EventHandler {
   /**
    * Selects both the back-stack pop and the flags passed on when RecoverMembershipNumberFinished
    * arrives.
    */
   public boolean isSignUp;
   /**
    * The callback fields are optional. While one is null, the event that would invoke it is
    * dropped with no effect.
    */
   public Function0 continueAction;
   /**
    * Receives the isSignUpRequired value from VerifyMemberNumberFinished.
    */
   public Function1 callback;
   public Function0 skipAction;
   public Function0 dismissAction;
   public final OnboardingNavigator navigator;

   public OnboardingEventRouter(OnboardingNavigator navigator) {
      this.navigator = navigator;
   }

   @Override
   public final void onEvent(UiEvent event) {
      // Any UiEvent that is not a PinEvent fails this cast with ClassCastException.
      this.handleEvent((PinEvent) event);
   }

   public final void handleEvent(PinEvent event) {
      if (event instanceof DismissDialog) {
         Navigator.replaceFragment(this.navigator, MemberNumberFragment.Companion.newInstance(false, false, false), true, 4);
      } else if (event instanceof SubmitClicked2) {
         Navigator.replaceFragment(this.navigator, new LostMembershipNumberFragment(), false, 6);
      } else if (event instanceof MembershipNumberSent) {
         // The entered data reaches the new fragment through its arguments bundle, under the key
         // KEY_DATA_INPUT.
         Pair[] arguments = new Pair[1];
         String dataInput = ((MembershipNumberSent) event).dataInput;
         LostMembershipNumberSentFragment fragment = new LostMembershipNumberSentFragment();
         arguments[0] = new Pair("KEY_DATA_INPUT", dataInput);
         fragment.setArguments(BundleKt.bundleOf(arguments));
         Navigator.replaceFragment(this.navigator, fragment, false, 6);
      } else if (event instanceof BackClicked2) {
         Navigator.replaceFragment(this.navigator, new IdentificationFragment(), false, 6);
      } else if (event instanceof ForgotPasswordClicked) {
         Navigator.replaceFragment(this.navigator, new PinCodeFragment(), false, 6);
      } else if (event instanceof CloseClicked2) {
         Navigator.replaceFragment(this.navigator, new MemberRegistrationFragment(), false, 6);
      } else if (event instanceof ExitClicked || event instanceof VerifyPinCodeSucceed) {
         this.navigator.showCompletion();
      } else if (event instanceof SignUpClicked) {
         Function0 continueAction = this.continueAction;
         if (continueAction == null) {
            return;
         }

         continueAction.invoke();
      } else if (event instanceof CancelRequest) {
         this.navigator.showWelcome();
      } else if (event instanceof VerifyMemberNumberFinished) {
         Function1 callback = this.callback;
         if (callback != null) {
            callback.invoke(((VerifyMemberNumberFinished) event).isSignUpRequired);
         }
      } else if (event instanceof ConfirmClicked || event instanceof ChooseClubClicked) {
         this.navigator.showWelcome();
      } else if (event instanceof RecoverMembershipNumberFinished) {
         RecoverMembershipNumberFinished finished = (RecoverMembershipNumberFinished) event;
         boolean isSignUp = this.isSignUp;
         FragmentManager fragmentManager = this.navigator.fragmentManager;
         // Sign-up pops up to and including the entry named after LostMembershipNumberFragment.
         // Otherwise the stack pops back to the ScanFragment entry, which stays, since the flags
         // are 0.
         if (isSignUp) {
            fragmentManager.popBackStack(LostMembershipNumberFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
         } else {
            fragmentManager.popBackStack(ScanFragment.class.getName(), 0);
         }

         boolean isSentByEmail = finished.isSentByEmail;
         // The last two booleans are complements of the inputs. For example, isSignUp false with
         // an email send gives newInstance(false, true, false) and true as the replace flag.
         // isSignUp true with a phone send gives newInstance(true, false, true) and false.
         Navigator.replaceFragment(this.navigator, MemberNumberFragment.Companion.newInstance(isSignUp, isSentByEmail, !isSentByEmail), !isSignUp, 4);
      } else if (event instanceof ViewClicked) {
         Function0 dismissAction = this.dismissAction;
         if (dismissAction == null) {
            return;
         }

         dismissAction.invoke();
      } else if (event instanceof VerifyClicked) {
         Function0 dismissAction = this.dismissAction;
         if (dismissAction == null) {
            return;
         }

         dismissAction.invoke();
      } else if (event instanceof PinCodeVerified) {
         String email = ((PinCodeVerified) event).email;
         // The verified email is passed to the PIN code fragment of the onboarding5 package, with
         // false as its second argument.
         Navigator.replaceFragment(this.navigator, app.onboarding5.PinCodeFragment.Companion.newInstance(email, false), false, 6);
      } else if (event instanceof LoginClicked) {
         OnboardingNavigator navigator = this.navigator;
         // LoginClicked opens the privacy policy document from the host activity.
         navigator.openDocument(navigator.activity, DocumentType.PRIVACY_POLICY);
      } else if (event instanceof ResendPinCodeClicked) {
         Function0 skipAction = this.skipAction;
         if (skipAction == null) {
            return;
         }

         skipAction.invoke();
      } else {
         // Any other PinEvent subtype throws NoWhenBranchMatchedException, so a new event type
         // needs its own branch here.
         throw new NoWhenBranchMatchedException();
      }

   }
}
