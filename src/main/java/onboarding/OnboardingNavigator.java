/*
 * Navigation host for onboarding, bound to one FragmentActivity. It captures the activity's
 * support fragment manager and the fragment_container id, exposes them through the two getter
 * overrides, and offers two fixed destinations.
 */
package onboarding;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.metabolik.memberapp.R;
import base.Navigator;

public final class OnboardingNavigator extends Navigator {
   public final FragmentActivity activity;
   public final FragmentManager fragmentManager;
   public final int containerId;

   public OnboardingNavigator(FragmentActivity activity) {
      this.activity = activity;
      // The manager comes from the activity, so it is set once at construction and never replaced.
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      this.fragmentManager = supportFragmentManager;
      this.containerId = R.id.fragment_container;
   }

   /**
    * The welcome destination is IdentificationMessageFragment. The completion destination is
    * PasswordInputFragment.
    */
   public final void showWelcome() {
      Navigator.replaceFragment(this, new IdentificationMessageFragment(), false, 6);
   }

   public final void showCompletion() {
      Navigator.replaceFragment(this, new PasswordInputFragment(), false, 6);
   }

   @Override
   public final int getContainerId() {
      return this.containerId;
   }

   @Override
   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }
}
