/*
 * Collects the registration result flow for PasswordInputFragment and updates the screen for each
 * state. Loading disables the whole coordinator layout. Success stores the new user and session in
 * the shared onboarding view model, then emits SignUpClicked. Error hands the HTTP exception and
 * message to the fragment's error handler. Other resource states are ignored, and every call
 * returns Unit.
 */
package onboarding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import extensions.EnableViews;
import kotlin.Lazy;

import apis.UiResource;
import app.event.SignUpClicked;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import models.domain.user.AccountLogin;
import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;

public final class RegisterResultObserver implements kotlinx.coroutines.flow.FlowCollector {
   public final PasswordInputFragment fragment;

   public RegisterResultObserver(PasswordInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      UiResource resource = (UiResource) value;
      PasswordInputFragment fragment = this.fragment;
      if (resource instanceof UiResource.Loading) {
         CoordinatorLayout root = fragment.getBinding().coordinatorLayout;
         fragment.setContainerView(root);
         // Disabling recursively blocks input on every child view while the request is in
         // progress.
         EnableViews.setEnabledRecursive(root, false);
      } else if (resource instanceof UiResource.Success) {
         fragment.showInsetsContainer();
         fragment.getBinding().loadingButton.setLoading(true);
         UiResource.Success success = (UiResource.Success) resource;
         User user = ((MemberRegister) success.getData()).getUser();
         String accessToken = ((MemberRegister) success.getData()).getAccessToken();
         String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
         // Kotlin's Lazy returns the same instance on each getValue, so setUser and saveSession
         // act on one shared view model.
         Lazy onboardingViewModel = fragment.onboardingViewModel;
         ((OnboardingSharedViewModel) onboardingViewModel.getValue()).setUser(user);
         OnboardingSharedViewModel viewModel = (OnboardingSharedViewModel) onboardingViewModel.getValue();
         RoleUser role;
         String description;
         // The role falls back to guest when the user, its role or the role's description is null.
         // For example, a response with no user saves a guest session.
         if (user == null || (role = user.getRole()) == null || (description = role.getDescription()) == null) {
            description = RoleUser.GUEST.getDescription();
         }

         // The session is saved with the normal login type before SignUpClicked is emitted.
         viewModel.saveSession(accessToken, refreshToken, description, AccountLogin.NORMAL.getValue());
         fragment.emitEvent(SignUpClicked.INSTANCE);
      } else if (resource instanceof UiResource.Error) {
         fragment.showInsetsContainer();
         fragment.getBinding().loadingButton.setLoading(true);
         UiResource.Error error = (UiResource.Error) resource;
         fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
      }

      return kotlin.Unit.INSTANCE;
   }
}
