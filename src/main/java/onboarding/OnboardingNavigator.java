package onboarding;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.o0_2;

import fr.metabolik.memberapp.R;
import navigation.AppContextProvider;

/**
 * Every screen replaces the content of fragment_container through this activity's support fragment
 * manager.
 */
public final class OnboardingNavigator extends AppContextProvider {
   public final o0_2 activity;
   public final h1_2 fragmentManager;
   public final int containerId;

   public OnboardingNavigator(o0_2 activity) {
      this.activity = activity;
      // The fragment manager and container id are captured at construction, which ties the
      // navigator to this one activity.
      h1_2 supportFragmentManager = activity.Z();
      this.fragmentManager = supportFragmentManager;
      this.containerId = R.id_2.fragment_container;
   }

   public final void showWelcome() {
      AppContextProvider.replaceFragment(this, new IdentificationMessageFragment(), false, 6);
   }

   public final void showCompletion() {
      AppContextProvider.replaceFragment(this, new PasswordInputFragment(), false, 6);
   }

   @Override
   public final int getContainerId() {
      return this.containerId;
   }

   @Override
   public final g1_2 provideFragmentManager() {
      return this.fragmentManager;
   }
}
