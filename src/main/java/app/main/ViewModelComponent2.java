/*
 * Creates and holds one SwitchingViewModelProvider per view model, and hands them to Hilt's
 * HiltViewModelFactory as a map keyed by view model class. The constructor gives each provider the
 * shared AppComponent, this object as owner, and an index from 0 to 44; a provider's get then
 * builds the matching view model each time the factory calls it. The SavedStateHandle passed in is
 * kept here and reached by the MainSharedViewModel provider through its owner reference. The
 * assisted map is empty, so all 45 view models here are offered through the provider map alone.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Serves as the entry point HiltViewModelFactory reads its provider maps from; the two map methods
 * below are that contract.
 */
public final class ViewModelComponent2 implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
   /**
    * Each provider field is set once in the constructor; its field name, its index and its map key
    * must all name the same view model, or the factory hands back a different type than the one
    * requested.
    */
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
   /**
    * Declared before the status provider, but given index 23 while the status provider gets 22,
    * matching the switch cases.
    */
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
    * Read only by the index 18 provider, through its owner reference, when it builds
    * MainSharedViewModel.
    */
   public final SavedStateHandle viewModelStore;

   /**
    * Providers are only created here, not invoked, so no repository provider is touched until the
    * factory asks for a view model.
    */
   public ViewModelComponent2(AppComponent component, app.main.ViewModelComponent parentComponent, SavedStateHandle viewModelStore) {
      this.viewModelStore = viewModelStore;
      // Indices run from 0 to 44 without gaps, matching SwitchingViewModelProvider.get; adding a
      // view model means a new case there, a new field assigned here with index 45, and a new
      // entry in the map below.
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
      // Status gets 22 and the plain subscription provider 23, the reverse of the declaration
      // order above.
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
      // Index 44 is the last handled by get; a provider made with a higher index would throw
      // there.
      this.videosTrainingSharedProvider = new SwitchingViewModelProvider(component, this, 44);
   }

   /**
    * The providers by view model class name, in the order of their indices.
    */
   @Override
   public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built on each call. Keys are class names as strings, and LazyClassKeyMap
      // answers lookups by Class through the class's name, so each string must equal the class's
      // full binary name exactly; a moved or renamed class left with a stale string is simply not
      // found. The builder is sized for the 45 entries, put rejects a null provider with
      // NullPointerException, and buildOrThrow throws IllegalArgumentException if the same name is
      // added twice.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(45)
            .put("fr.drameza.memberapp.features.main.common.all_coaches.AllCoachesViewModel", allCoachesProvider)
            .put("fr.drameza.memberapp.features.main.booking.BookingSharedViewModel", bookingSharedProvider)
            .put("fr.drameza.memberapp.features.main.common.coach_detail.BrideDexViewModel", brideDexProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday.EditBirthdayViewModel", editBirthdayProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel", velneLinProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender.EditGenderViewModel", editGenderProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_name.EditNameViewModel", editNameProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel", editPasswordProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel", editPhoneNumberProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel", emailValidationProvider)
            .put("fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel", favoriteActivitiesProvider)
            .put("fr.drameza.memberapp.features.main.account.favorite_club.EvmeTixViewModel", evmeTixProvider)
            .put("fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel", findClubProvider)
            .put("fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel", forgotPasswordProvider)
            .put("fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel", geolocationProvider)
            .put("fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel", homeSharedProvider)
            .put("fr.drameza.memberapp.features.main.account.cool.ImageDetailViewModel", imageDetailProvider)
            .put("fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel", locationFilterProvider)
            .put("fr.drameza.memberapp.MainSharedViewModel", mainSharedProvider)
            .put("fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel", manageMyDuoProvider)
            .put("fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel", memberRegistrationSharedProvider)
            .put("fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel", myGoalsProvider)
            .put("fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel", mySuspendSubscriptionStatusProvider)
            .put("fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel", mySuspendSubscriptionProvider)
            .put("fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel", newsDetailProvider)
            .put("fr.drameza.memberapp.features.main.account.setting.NotificationSettingViewModel", notificationSettingProvider)
            .put("fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel", onboardingSharedProvider)
            .put("fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel", passwordInputProvider)
            .put("fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel", pdfViewerProvider)
            .put("fr.drameza.memberapp.features.main.account.setting.PersonalInfoViewModel", personalInfoProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.player.PlayerVideoViewModel", playerVideoProvider)
            .put("fr.drameza.memberapp.features.main.account.setting.ReasonViewModel", reasonProvider)
            .put("fr.drameza.memberapp.features.main.account.duo.RegisterPlanViewModel", registerPlanProvider)
            .put("fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel", registeredDuoProvider)
            .put("fr.drameza.memberapp.features.main.home.request.RequestViewModel", requestProvider)
            .put("fr.drameza.memberapp.features.main.booking.filter.SessionFilterViewModel", sessionFilterProvider)
            .put("fr.drameza.memberapp.SplashViewModel", splashProvider)
            .put("fr.drameza.memberapp.features.main.account.cool.SuspensionSummaryViewModel", suspensionSummaryProvider)
            .put("fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel", userAccountSharedProvider)
            .put("fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel", lorlaVexProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.video_category.VideoCategoryViewModel", videoCategoryProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel", videoDetailProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel", videoHomepageProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.video_detail.VideoSeriesDetailViewModel", videoSeriesDetailProvider)
            .put("fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel", videosTrainingSharedProvider)
            .buildOrThrow());
   }

   /**
    * Always an empty, immutable map, so no view model in this component has an assisted factory
    * entry.
    */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }
}
