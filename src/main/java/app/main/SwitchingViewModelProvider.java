/*
 * Builds view models on demand, one kind per provider, chosen by an integer index fixed at
 * construction. ViewModelComponent2 makes one provider for each index from 0 to 44 and registers
 * it under that view model's class name, so the index here and the index assigned there must refer
 * to the same class. Every get call constructs a new view model, fetching its repositories and
 * session store from the AppComponent's providers at that moment, and the MainSharedViewModel case
 * also reads the SavedStateHandle of the owning component. An index outside 0 to 44 is accepted by
 * the constructor and only fails when get runs.
 */
package app.main;

import javax.inject.Provider;
import app.session.SessionStore;

import apis.repository.GlobalRepository;
import apis.repository.MemberRepository;
import apis.repository.QuestionnaireRepository;
import apis.repository.UserRepository;

import fr.drameza.memberapp.MainSharedViewModel;
import fr.drameza.memberapp.SplashViewModel;
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel;
import fr.drameza.memberapp.features.main.account.cool.ImageDetailViewModel;
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel;
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel;
import fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel;
import fr.drameza.memberapp.features.main.account.cool.SuspensionSummaryViewModel;
import fr.drameza.memberapp.features.main.account.duo.RegisterPlanViewModel;
import fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday.EditBirthdayViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender.EditGenderViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_name.EditNameViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel;
import fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel;
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel;
import fr.drameza.memberapp.features.main.account.favorite_club.EvmeTixViewModel;
import fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel;
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel;
import fr.drameza.memberapp.features.main.account.setting.NotificationSettingViewModel;
import fr.drameza.memberapp.features.main.account.setting.PersonalInfoViewModel;
import fr.drameza.memberapp.features.main.account.setting.ReasonViewModel;
import fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel;
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel;
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import fr.drameza.memberapp.features.main.booking.filter.SessionFilterViewModel;
import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel;
import fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel;
import fr.drameza.memberapp.features.main.common.all_coaches.AllCoachesViewModel;
import fr.drameza.memberapp.features.main.common.coach_detail.BrideDexViewModel;
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel;
import fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel;
import fr.drameza.memberapp.features.main.home.request.RequestViewModel;
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel;
import fr.drameza.memberapp.features.main.videos_training.player.PlayerVideoViewModel;
import fr.drameza.memberapp.features.main.videos_training.video_category.VideoCategoryViewModel;
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel;
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoSeriesDetailViewModel;
import fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel;
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel;

/**
 * Implements the raw Provider interface, so get returns Object, and ViewModelComponent2 stores
 * these instances as Provider<ViewModel> values through an unchecked conversion.
 */
public final class SwitchingViewModelProvider implements Provider {
   /**
    * Source of the repository and storage providers; each case fetches only the dependencies its
    * view model's constructor takes, so index 17 never touches it.
    */
   public final AppComponent component;
   /**
    * Picks the case in get; values 0 to 44 are handled and any other value throws AssertionError
    * there.
    */
   public final int index;
   /**
    * Read only by index 18, which passes its viewModelStore handle to MainSharedViewModel; the
    * reference is held, so the handle is read at each get rather than copied here.
    */
   public final ViewModelComponent2 owner;

   /**
    * Stores its arguments unchecked; with a null component every index except 17 fails in get, and
    * a null owner fails only for index 18.
    */
   public SwitchingViewModelProvider(AppComponent component, ViewModelComponent2 owner, int index) {
      this.component = component;
      this.owner = owner;
      this.index = index;
   }

   // Builds the view model that belongs to this provider's index.
   @Override
   public final Object get() {
      // Example: index 9 returns an EmailValidationViewModel given the user repository and the
      // session store, both fetched from the component during this call. Each provider result is
      // cast to the constructor's parameter type, so a component provider bound to another type
      // would throw ClassCastException here.
      switch(this.index) {
      case 0:
         return new AllCoachesViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 1:
         return new BookingSharedViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 2:
         return new BrideDexViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 3:
         return new EditBirthdayViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 4:
         // Index 4 takes three dependencies, in the order user repository, global repository,
         // session store.
         return new VelneLinViewModel((UserRepository)this.component.userRepositoryProvider.get(), (GlobalRepository)this.component.globalRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 5:
         return new EditGenderViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 6:
         return new EditNameViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 7:
         return new EditPasswordViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 8:
         return new EditPhoneNumberViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 9:
         // Indices 9, 15 and 27 all take the user repository followed by the session store.
         return new EmailValidationViewModel((UserRepository)this.component.userRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 10:
         // The questionnaire repository is used only by this index and index 21.
         return new FavoriteActivitiesViewModel((QuestionnaireRepository)this.component.questionnaireRepositoryProvider.get());
      case 11:
         return new EvmeTixViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 12:
         return new FindClubViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 13:
         // Index 13 needs only the global repository, with no user repository.
         return new ForgotPasswordViewModel((GlobalRepository)this.component.globalRepositoryProvider.get());
      case 14:
         return new GeolocationViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 15:
         return new HomeSharedViewModel((UserRepository)this.component.userRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 16:
         // The member repository alone backs indices 16, 22, 23, 28, 37 and 39.
         return new ImageDetailViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 17:
         // Index 17 takes no dependencies, so it builds even without a component.
         return new LocationFilterViewModel();
      case 18:
         // The only case that reads owner: the fourth argument is the SavedStateHandle of the
         // ViewModelComponent2 that created this provider.
         return new MainSharedViewModel((UserRepository)this.component.userRepositoryProvider.get(), (MemberRepository)this.component.memberRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get(), this.owner.viewModelStore);
      case 19:
         // Index 19 takes the user repository then the member repository; no other case uses
         // exactly that pair.
         return new ManageMyDuoViewModel((UserRepository)this.component.userRepositoryProvider.get(), (MemberRepository)this.component.memberRepositoryProvider.get());
      case 20:
         // Indices 20 and 26 take the same four dependencies in the same order: global repository,
         // member repository, user repository, session store.
         return new MemberRegistrationSharedViewModel((GlobalRepository)this.component.globalRepositoryProvider.get(), (MemberRepository)this.component.memberRepositoryProvider.get(), (UserRepository)this.component.userRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 21:
         return new MyGoalsViewModel((QuestionnaireRepository)this.component.questionnaireRepositoryProvider.get());
      case 22:
         // Index 22 builds the status view model and 23 the plain one; ViewModelComponent2 assigns
         // its fields to match even though it declares them in the opposite order.
         return new MySuspendSubscriptionStatusViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 23:
         return new MySuspendSubscriptionViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 24:
         return new NewsDetailViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 25:
         return new NotificationSettingViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 26:
         return new OnboardingSharedViewModel((GlobalRepository)this.component.globalRepositoryProvider.get(), (MemberRepository)this.component.memberRepositoryProvider.get(), (UserRepository)this.component.userRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 27:
         return new PasswordInputViewModel((UserRepository)this.component.userRepositoryProvider.get(), (SessionStore)this.component.storageProvider.get());
      case 28:
         return new PdfViewerViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 29:
         return new PersonalInfoViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 30:
         return new PlayerVideoViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 31:
         return new ReasonViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 32:
         return new RegisterPlanViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 33: {
         // The global repository is fetched first into a local yet passed second, since this
         // constructor takes the session store before it.
         GlobalRepository globalRepository = (GlobalRepository)this.component.globalRepositoryProvider.get();
         return new RegisteredDuoViewModel((SessionStore)this.component.storageProvider.get(), globalRepository);
      }
      case 34:
         return new RequestViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 35:
         return new SessionFilterViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 36:
         // Like index 33, this constructor takes the session store before the global repository.
         return new SplashViewModel((SessionStore)this.component.storageProvider.get(), (GlobalRepository)this.component.globalRepositoryProvider.get());
      case 37:
         return new SuspensionSummaryViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 38:
         return new UserAccountSharedViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 39:
         return new LorlaVexViewModel((MemberRepository)this.component.memberRepositoryProvider.get());
      case 40:
         return new VideoCategoryViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 41:
         return new VideoDetailViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 42:
         return new VideoHomepageViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 43:
         return new VideoSeriesDetailViewModel((UserRepository)this.component.userRepositoryProvider.get());
      case 44:
         return new VideosTrainingSharedViewModel((UserRepository)this.component.userRepositoryProvider.get());
      default:
         // For example, index 45 lands here and throws an AssertionError whose message is 45;
         // nothing is built.
         throw new AssertionError(this.index);
      }
   }
}
