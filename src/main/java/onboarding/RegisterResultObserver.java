package onboarding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.k1_2;

import apis.UiResource;
import app.event.SignUpClicked;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import models.domain.user.AccountLogin;
import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;

/**
 * Collects the registration request on PasswordInputFragment. On success it stores the user and
 * session, then moves on.
 */
public final class RegisterResultObserver implements al.c_2 {
   public final PasswordInputFragment fragment;

   public RegisterResultObserver(PasswordInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object a(Object value, zh.d_2 continuation) {
      UiResource resource = (UiResource) value;
      PasswordInputFragment fragment = this.fragment;
      if (resource instanceof UiResource.Loading) {
         CoordinatorLayout root = fragment.getBinding().root;
         // While the request runs, the root is kept in containerView.
         fragment.containerView = root;
         com.bumptech.glide.d_2.S(root, false);
      } else if (resource instanceof UiResource.Success) {
         fragment.showInsetsContainer();
         fragment.getBinding().loadingView.setLoading(true);
         UiResource.Success success = (UiResource.Success) resource;
         // getData is cast to MemberRegister three times, so a Success carrying any other type
         // fails with a ClassCastException.
         User user = ((MemberRegister) success.getData()).getUser();
         String accessToken = ((MemberRegister) success.getData()).getAccessToken();
         String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
         k1_2 onboardingViewModel = fragment.onboardingViewModel;
         ((OnboardingSharedViewModel) onboardingViewModel.getValue()).setUser(user);
         OnboardingSharedViewModel viewModel = (OnboardingSharedViewModel) onboardingViewModel.getValue();
         RoleUser role;
         String description;
         // When the user, its role or the role's description is null, the session is saved with
         // the GUEST description instead.
         if (user == null || (role = user.getRole()) == null || (description = role.getDescription()) == null) {
            description = RoleUser.GUEST.getDescription();
         }

         viewModel.saveSession(accessToken, refreshToken, description, AccountLogin.NORMAL.getValue());
         // SignUpClicked is emitted only after saveSession. The router then runs continueAction if
         // one is set.
         fragment.emitEvent(SignUpClicked.INSTANCE);
      } else if (resource instanceof UiResource.Error) {
         fragment.showInsetsContainer();
         fragment.getBinding().loadingView.setLoading(true);
         UiResource.Error error = (UiResource.Error) resource;
         fragment.showError(error.getHttpException(), error.getMessage(), null);
      }

      return vh.o_2.a;
   }
}
