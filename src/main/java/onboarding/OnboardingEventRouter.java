package onboarding;

import androidx.fragment.app.g1_2;

import base.EventHandler;
import companion.MemberNumberCompanion;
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
import legal.LegalDocument;
import navigation.AppContextProvider;
import verification.PinCodeFragmentFactory;

/**
 * Maps each onboarding PinEvent either to a screen change on the navigator or to one of the
 * callbacks set after construction. A callback left null turns its event into a no-op.
 */
public final class OnboardingEventRouter implements EventHandler {
   public boolean isSignUp;
   public hi.a_2 continueAction;
   public hi.b_2 callback;
   public hi.a_2 skipAction;
   public hi.a_2 dismissAction;
   public final OnboardingNavigator navigator;

   public OnboardingEventRouter(OnboardingNavigator navigator) {
      this.navigator = navigator;
   }

   @Override
   public final void onEvent(UiEvent event) {
      // Only PinEvent values may reach this handler; any other UiEvent fails the cast with a
      // ClassCastException.
      this.handleEvent((PinEvent) event);
   }

   public final void handleEvent(PinEvent event) {
      if (event instanceof DismissDialog) {
         AppContextProvider.replaceFragment(this.navigator, MemberNumberCompanion.newInstance(false, false, false), true, 4);
      } else if (event instanceof SubmitClicked2) {
         AppContextProvider.replaceFragment(this.navigator, new LostMembershipNumberFragment(), false, 6);
      } else if (event instanceof MembershipNumberSent) {
         // The entered data travels to the sent screen under "KEY_DATA_INPUT", so the fragment
         // reading it must use the same key.
         vh.h_2[] arguments = new vh.h_2[1];
         String dataInput = ((MembershipNumberSent) event).dataInput;
         LostMembershipNumberSentFragment fragment = new LostMembershipNumberSentFragment();
         arguments[0] = new vh.h_2("KEY_DATA_INPUT", dataInput);
         fragment.setArguments(AppContextProvider.createArguments(arguments));
         AppContextProvider.replaceFragment(this.navigator, fragment, false, 6);
      } else if (event instanceof BackClicked2) {
         AppContextProvider.replaceFragment(this.navigator, new IdentificationFragment(), false, 6);
      } else if (event instanceof ForgotPasswordClicked) {
         AppContextProvider.replaceFragment(this.navigator, new PinCodeFragment(), false, 6);
      } else if (event instanceof CloseClicked2) {
         AppContextProvider.replaceFragment(this.navigator, new EmailInputFragment(), false, 6);
      } else if (event instanceof ExitClicked || event instanceof VerifyPinCodeSucceed) {
         this.navigator.showCompletion();
      } else if (event instanceof SignUpClicked) {
         // continueAction, callback, dismissAction and skipAction are assigned from outside. The
         // event is dropped without error when the matching one is unset.
         hi.a_2 continueAction = this.continueAction;
         if (continueAction == null) {
            return;
         }

         continueAction.b();
      } else if (event instanceof CancelRequest) {
         this.navigator.showWelcome();
      } else if (event instanceof VerifyMemberNumberFinished) {
         hi.b_2 callback = this.callback;
         if (callback != null) {
            callback.invoke(((VerifyMemberNumberFinished) event).result);
         }
      } else if (event instanceof ConfirmClicked || event instanceof ChooseClubClicked) {
         this.navigator.showWelcome();
      } else if (event instanceof RecoverMembershipNumberFinished) {
         RecoverMembershipNumberFinished finished = (RecoverMembershipNumberFinished) event;
         // isSignUp decides which entry the back stack is unwound to before the new screen is
         // shown. It also decides the new screen's flags: isSignUp goes to newInstance, and its
         // negation is the boolean passed to replaceFragment.
         boolean isSignUp = this.isSignUp;
         g1_2 fragmentManager = this.navigator.fragmentManager;
         if (isSignUp) {
            fragmentManager.U(1, LostMembershipNumberFragment.class.getName());
         } else {
            fragmentManager.U(0, ScanFragment.class.getName());
         }

         // Exactly one of the last two newInstance flags is true, because they are isSentByEmail
         // and its negation.
         boolean isSentByEmail = finished.isSentByEmail;
         AppContextProvider.replaceFragment(this.navigator, MemberNumberCompanion.newInstance(isSignUp, isSentByEmail, !isSentByEmail), !isSignUp, 4);
      } else if (event instanceof ViewClicked) {
         hi.a_2 dismissAction = this.dismissAction;
         if (dismissAction == null) {
            return;
         }

         dismissAction.b();
      } else if (event instanceof VerifyClicked) {
         hi.a_2 dismissAction = this.dismissAction;
         if (dismissAction == null) {
            return;
         }

         dismissAction.b();
      } else if (event instanceof PinCodeVerified) {
         String email = ((PinCodeVerified) event).email;
         AppContextProvider.replaceFragment(this.navigator, PinCodeFragmentFactory.newInstance(email, false), false, 6);
      } else if (event instanceof LoginClicked) {
         OnboardingNavigator navigator = this.navigator;
         navigator.openDocument(navigator.activity, LegalDocument.PRIVACY_POLICY);
      } else if (event instanceof ResendPinCodeClicked) {
         hi.a_2 skipAction = this.skipAction;
         if (skipAction == null) {
            return;
         }

         skipAction.b();
      } else {
         // A PinEvent subtype without its own branch ends here with an exception, so each new
         // event type needs a branch above.
         throw new androidx.fragment.app.h0_2();
      }

   }
}
