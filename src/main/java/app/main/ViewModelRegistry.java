/*
 * Hilt component for an activity that supplies the factory used to create its view models.
 * getHiltInternalFactoryFactory delegates to provideViewModelFactory. That method builds a set of
 * view model class names and maps each name to TRUE. It wraps the map for class-keyed lookup and
 * pairs it with a ViewModelProviderFactory made from the two stored components. Nothing is cached,
 * so every call builds a new set, map and factory.
 */
package app.main;

import app.onboarding2.OnboardingComponent;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class ViewModelRegistry implements DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, MainComponent, OnboardingComponent {
    /**
     * A reference to this same instance.
     */
    public final ViewModelRegistry self = this;
    /**
     * The AppComponent passed to the constructor, handed to every ViewModelProviderFactory this
     * class builds.
     */
    public final AppComponent repository;
    /**
     * The ViewModelComponent passed to the constructor, handed on together with repository.
     */
    public final ViewModelComponent store;

    public ViewModelRegistry(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.repository = appComponent;
        this.store = viewModelComponent;
    }

    /**
     * Builds the factory that pairs the set of allowed view model names with the provider that
     * creates them.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory provideViewModelFactory() {
        // Class names of the view models this component can create
        ImmutableSet<String> keys = ImmutableSet.of("fr.drameza.memberapp.features.main.common.all_coaches.AllCoachesViewModel", "fr.drameza.memberapp.features.main.booking.BookingSharedViewModel", "fr.drameza.memberapp.features.main.common.coach_detail.BrideDexViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday.EditBirthdayViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender.EditGenderViewModel", new String[]{"fr.drameza.memberapp.features.main.account.edit_user_info.edit_name.EditNameViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel", "fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel", "fr.drameza.memberapp.features.main.account.favorite_club.EvmeTixViewModel", "fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel", "fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel", "fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel", "fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel", "fr.drameza.memberapp.features.main.account.cool.ImageDetailViewModel", "fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel", "fr.drameza.memberapp.MainSharedViewModel", "fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel", "fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel", "fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel", "fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel", "fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel", "fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel", "fr.drameza.memberapp.features.main.account.setting.NotificationSettingViewModel", "fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel", "fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel", "fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel", "fr.drameza.memberapp.features.main.account.setting.PersonalInfoViewModel", "fr.drameza.memberapp.features.main.videos_training.player.PlayerVideoViewModel", "fr.drameza.memberapp.features.main.account.setting.ReasonViewModel", "fr.drameza.memberapp.features.main.account.duo.RegisterPlanViewModel", "fr.drameza.memberapp.features.main.account.duo.RegisteredDuoViewModel", "fr.drameza.memberapp.features.main.home.request.RequestViewModel", "fr.drameza.memberapp.features.main.booking.filter.SessionFilterViewModel", "fr.drameza.memberapp.SplashViewModel", "fr.drameza.memberapp.features.main.account.cool.SuspensionSummaryViewModel", "fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel", "fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel", "fr.drameza.memberapp.features.main.videos_training.video_category.VideoCategoryViewModel", "fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel", "fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel", "fr.drameza.memberapp.features.main.videos_training.video_detail.VideoSeriesDetailViewModel", "fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel"});
        // Built from the two components this registry holds.
        ViewModelProviderFactory factory = new ViewModelProviderFactory(this.repository, this.store);
        // Maps.toMap keeps the set's order and gives each name the value TRUE. LazyClassKeyMap.of
        // wraps that name-keyed map so it can be looked up by class key.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(Maps.toMap(keys, key -> Boolean.TRUE)), factory);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call returns a newly built factory rather than a shared one.
        return provideViewModelFactory();
    }
}
