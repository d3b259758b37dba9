package app.main;

import account.AboutInjector;
import account.AccountDeletionInjector;
import account.AccountInjector;
import onboarding.HiltFragmentEntryPoint;
import account.LanguageInjector;
import account.PrivacyInjector;
import account.TermsInjector;
import agenda.AgendaInjector;
import app.component.GeneratedComponent;
import app.viewmodel.ViewModelEntryPoint;
import booking.BookingInjector;
import challenges.ChallengesInjector;
import chat.ChatAttachmentInjector;
import chat.ChatInjector;
import chat.ConversationInjector;
import club.ClubInjector;
import bridedex.BrideDexInjector;
import coaching.AppointmentDetailInjector;
import coaching.AppointmentInjector;
import coaching.CoachListInjector;
import coaching.CoachingInjector;
import coaching.ConsultationInjector;
import coaching.FeedbackInjector;
import coaching.RatingInjector;
import dashboard.DashboardInjector;
import dashboard.DashboardWidgetInjector;
import documents.DocumentsInjector;
import events.EventsInjector;
import goals.GoalsInjector;
import health.HealthConnectInjector;
import homepage.HomeEntryPoint;
import launch.LaunchInjector;
import login.ForgotPasswordInjector;
import login.LoginInjector;
import measurements.BodyCompositionInjector;
import measurements.MeasurementHistoryInjector;
import measurements.MeasurementsInjector;
import measurements.WeightEntryInjector;
import messages.MessagesInjector;
import app.ui.hilt.ActivityComponentHolder;
import news.NewsInjector;
import notifications.NotificationsInjector;
import nutrition.MealInjector;
import nutrition.NutritionInjector;
import nutrition.RecipeInjector;
import payment.PaymentInjector;
import planning.PlanningInjector;
import profile.ProfileEditInjector;
import profile.ProfileInjector;
import profile.ProfilePhotoInjector;
import profile.ProfileSettingsInjector;
import program.ExerciseInjector;
import program.ProgramDetailInjector;
import program.ProgramInjector;
import program.SessionInjector;
import progress.ProgressInjector;
import questionnaire.QuestionnaireInjector;
import rewards.RewardsInjector;
import scanner.ScannerInjector;
import settings.SettingsInjector;
import shop.CartInjector;
import shop.OrderInjector;
import shop.ProductInjector;
import shop.ShopInjector;
import app.account2.HiltEntryPoint;
import signup.SignupBirthDateInjector;
import signup.SignupEmailInjector;
import signup.SignupGenderInjector;
import signup.SignupGoalInjector;
import signup.SignupHeightInjector;
import signup.SignupInjector;
import signup.SignupNameInjector;
import signup.SignupSummaryInjector;
import signup.SignupWeightInjector;
import sponsorship.SponsorshipInjector;
import subscription.SubscriptionDetailInjector;
import subscription.SubscriptionInjector;
import support.SupportInjector;
import tracking.ActivityTrackingInjector;
import tracking.SleepInjector;
import tracking.StepsInjector;
import update.ForceUpdateInjector;
import update.UpdateInjector;
import video.VideoInjector;
import water.WaterInjector;
import webview.WebViewInjector;

/**
 * Implements every screen injector and entry-point interface, so one instance is the injection
 * target for all of them. None of the listed interfaces adds state to this class. An interface
 * taken off the list can no longer be obtained from this instance, and a screen that needs
 * injection must have its injector listed here.
 */
public final class AppComponentImpl implements ViewModelEntryPoint, GeneratedComponent, LaunchInjector, LoginInjector,
		ForgotPasswordInjector, SignupInjector, SignupEmailInjector, SignupNameInjector, SignupGenderInjector,
		SignupBirthDateInjector, SignupHeightInjector, SignupWeightInjector, SignupGoalInjector, HiltEntryPoint,
		SignupSummaryInjector, ProfileInjector, ProfileEditInjector, ProfilePhotoInjector, ProfileSettingsInjector,
		SettingsInjector, NotificationsInjector, MessagesInjector, AgendaInjector, BookingInjector,
		SubscriptionInjector, SubscriptionDetailInjector, PaymentInjector, DocumentsInjector, NewsInjector,
		EventsInjector, NutritionInjector, MealInjector, RecipeInjector, WaterInjector, ProgramInjector,
		ProgramDetailInjector, SessionInjector, ExerciseInjector, VideoInjector, MeasurementsInjector,
		WeightEntryInjector, BodyCompositionInjector, MeasurementHistoryInjector, ProgressInjector, GoalsInjector,
		ChallengesInjector, RewardsInjector, SponsorshipInjector, ClubInjector, PlanningInjector,
		BrideDexInjector, HomeEntryPoint, DashboardInjector, DashboardWidgetInjector, ActivityComponentHolder,
		QuestionnaireInjector, ChatInjector, ConversationInjector, ChatAttachmentInjector, ScannerInjector,
		SleepInjector, ActivityTrackingInjector, StepsInjector, HealthConnectInjector, AccountInjector,
		AccountDeletionInjector, PrivacyInjector, TermsInjector, LanguageInjector, HiltFragmentEntryPoint,
		AboutInjector, CoachingInjector, CoachListInjector, AppointmentInjector, AppointmentDetailInjector,
		ConsultationInjector, FeedbackInjector, RatingInjector, WebViewInjector, ShopInjector, ProductInjector,
		CartInjector, OrderInjector, SupportInjector, UpdateInjector, ForceUpdateInjector
{
	// Both fields are fixed at construction and shared by every injector this class implements.
	// Two instances can differ only in the registry and parent component passed in. Nothing in
	// this class replaces them later, so every screen served by one instance sees the same pair.
	public final ViewModelRegistry module;
	public final AppComponent component;
	
	// Neither argument is checked for null here. A null is only noticed later, by whatever reads
	// the field.
	public AppComponentImpl(final AppComponent component, final ViewModelRegistry module) {
		this.component = component;
		this.module = module;
	}
}
