package app.main;

import androidx.lifecycle.c1_2;
import app.viewmodel.d_2;
import app.component.a_2;

/**
 * Holds one SwitchingViewModelProvider per view model. Each is numbered 0 to 44, and
 * SwitchingViewModelProvider.get() switches on that number. Adding a view model needs a new field,
 * a new unused index here and a matching case there. Reusing or skipping a number either builds
 * the wrong view model or throws AssertionError.
 */
public final class ViewModelComponent2 implements d_2, a_2 {
   public SwitchingViewModelProvider allCoachesProvider;
   public SwitchingViewModelProvider bookingSharedProvider;
   public SwitchingViewModelProvider brideDexProvider;
   public SwitchingViewModelProvider editBirthdayProvider;
   public SwitchingViewModelProvider velneLinProvider;
   public SwitchingViewModelProvider editGenderProvider;
   public SwitchingViewModelProvider editNameProvider;
   public SwitchingViewModelProvider editPasswordProvider;
   public SwitchingViewModelProvider editPhoneNumberProvider;
   public SwitchingViewModelProvider emailValidationProvider;
   public SwitchingViewModelProvider favoriteActivitiesProvider;
   public SwitchingViewModelProvider evmeTixProvider;
   public SwitchingViewModelProvider findClubProvider;
   public SwitchingViewModelProvider forgotPasswordProvider;
   public SwitchingViewModelProvider geolocationProvider;
   public SwitchingViewModelProvider homeSharedProvider;
   public SwitchingViewModelProvider imageDetailProvider;
   public SwitchingViewModelProvider locationFilterProvider;
   public SwitchingViewModelProvider mainSharedProvider;
   public SwitchingViewModelProvider manageMyDuoProvider;
   public SwitchingViewModelProvider memberRegistrationSharedProvider;
   public SwitchingViewModelProvider myGoalsProvider;
   public SwitchingViewModelProvider mySuspendSubscriptionProvider;
   public SwitchingViewModelProvider mySuspendSubscriptionStatusProvider;
   public SwitchingViewModelProvider newsDetailProvider;
   public SwitchingViewModelProvider notificationSettingProvider;
   public SwitchingViewModelProvider onboardingSharedProvider;
   public SwitchingViewModelProvider passwordInputProvider;
   public SwitchingViewModelProvider pdfViewerProvider;
   public SwitchingViewModelProvider personalInfoProvider;
   public SwitchingViewModelProvider playerVideoProvider;
   public SwitchingViewModelProvider reasonProvider;
   public SwitchingViewModelProvider registerPlanProvider;
   public SwitchingViewModelProvider registeredDuoProvider;
   public SwitchingViewModelProvider requestProvider;
   public SwitchingViewModelProvider sessionFilterProvider;
   public SwitchingViewModelProvider splashProvider;
   public SwitchingViewModelProvider suspensionSummaryProvider;
   public SwitchingViewModelProvider userAccountSharedProvider;
   public SwitchingViewModelProvider lorlaVexProvider;
   public SwitchingViewModelProvider videoCategoryProvider;
   public SwitchingViewModelProvider videoDetailProvider;
   public SwitchingViewModelProvider videoHomepageProvider;
   public SwitchingViewModelProvider videoSeriesDetailProvider;
   public SwitchingViewModelProvider videosTrainingSharedProvider;
   /**
    * Read by index 18 when MainSharedViewModel is created.
    */
   public final c1_2 viewModelStore;

   public ViewModelComponent2(AppComponent component, ViewModelComponent parentComponent, c1_2 viewModelStore) {
      // Set before any provider is made. The providers receive this instance while it is still
      // being constructed, and index 18 later reads this field through it.
      this.viewModelStore = viewModelStore;
      // Indices follow the alphabetical order of the view model names, matching the cases in
      // SwitchingViewModelProvider.get().
      this.allCoachesProvider = new SwitchingViewModelProvider(component, this, 0);
      this.bookingSharedProvider = new SwitchingViewModelProvider(component, this, 1);
      this.brideDexProvider = new SwitchingViewModelProvider(component, this, 2);
      this.editBirthdayProvider = new SwitchingViewModelProvider(component, this, 3);
      this.velneLinProvider = new SwitchingViewModelProvider(component, this, 4);
      this.editGenderProvider = new SwitchingViewModelProvider(component, this, 5);
      this.editNameProvider = new SwitchingViewModelProvider(component, this, 6);
      this.editPasswordProvider = new SwitchingViewModelProvider(component, this, 7);
      this.editPhoneNumberProvider = new SwitchingViewModelProvider(component, this, 8);
      this.emailValidationProvider = new SwitchingViewModelProvider(component, this, 9);
      this.favoriteActivitiesProvider = new SwitchingViewModelProvider(component, this, 10);
      this.evmeTixProvider = new SwitchingViewModelProvider(component, this, 11);
      this.findClubProvider = new SwitchingViewModelProvider(component, this, 12);
      this.forgotPasswordProvider = new SwitchingViewModelProvider(component, this, 13);
      this.geolocationProvider = new SwitchingViewModelProvider(component, this, 14);
      this.homeSharedProvider = new SwitchingViewModelProvider(component, this, 15);
      this.imageDetailProvider = new SwitchingViewModelProvider(component, this, 16);
      this.locationFilterProvider = new SwitchingViewModelProvider(component, this, 17);
      this.mainSharedProvider = new SwitchingViewModelProvider(component, this, 18);
      this.manageMyDuoProvider = new SwitchingViewModelProvider(component, this, 19);
      this.memberRegistrationSharedProvider = new SwitchingViewModelProvider(component, this, 20);
      this.myGoalsProvider = new SwitchingViewModelProvider(component, this, 21);
      // Index 22 is the status provider and 23 the plain one. That is the reverse of the field
      // declaration order, so match indices against the switch cases, not the field list.
      this.mySuspendSubscriptionStatusProvider = new SwitchingViewModelProvider(component, this, 22);
      this.mySuspendSubscriptionProvider = new SwitchingViewModelProvider(component, this, 23);
      this.newsDetailProvider = new SwitchingViewModelProvider(component, this, 24);
      this.notificationSettingProvider = new SwitchingViewModelProvider(component, this, 25);
      this.onboardingSharedProvider = new SwitchingViewModelProvider(component, this, 26);
      this.passwordInputProvider = new SwitchingViewModelProvider(component, this, 27);
      this.pdfViewerProvider = new SwitchingViewModelProvider(component, this, 28);
      this.personalInfoProvider = new SwitchingViewModelProvider(component, this, 29);
      this.playerVideoProvider = new SwitchingViewModelProvider(component, this, 30);
      this.reasonProvider = new SwitchingViewModelProvider(component, this, 31);
      this.registerPlanProvider = new SwitchingViewModelProvider(component, this, 32);
      this.registeredDuoProvider = new SwitchingViewModelProvider(component, this, 33);
      this.requestProvider = new SwitchingViewModelProvider(component, this, 34);
      this.sessionFilterProvider = new SwitchingViewModelProvider(component, this, 35);
      this.splashProvider = new SwitchingViewModelProvider(component, this, 36);
      this.suspensionSummaryProvider = new SwitchingViewModelProvider(component, this, 37);
      this.userAccountSharedProvider = new SwitchingViewModelProvider(component, this, 38);
      this.lorlaVexProvider = new SwitchingViewModelProvider(component, this, 39);
      this.videoCategoryProvider = new SwitchingViewModelProvider(component, this, 40);
      this.videoDetailProvider = new SwitchingViewModelProvider(component, this, 41);
      this.videoHomepageProvider = new SwitchingViewModelProvider(component, this, 42);
      this.videoSeriesDetailProvider = new SwitchingViewModelProvider(component, this, 43);
      this.videosTrainingSharedProvider = new SwitchingViewModelProvider(component, this, 44);
   }
}
