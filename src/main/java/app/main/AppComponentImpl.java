/*
 * Fragment-level component that declares many fragment injector and entry-point interfaces but
 * adds only one method of its own. It keeps the application component and a ViewModelRegistry for
 * the life of the instance.
 */
package app.main;

import onboarding.HiltFragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import homepage.HomeEntryPoint;
import app.account2.HiltEntryPoint;

public final class AppComponentImpl implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, HiltEntryPoint,
		HomeEntryPoint, HiltFragmentEntryPoint, app.account.MemberRegistrationFragment_GeneratedInjector, app.account.MyAccountFragment_GeneratedInjector, questionnaire.QuestionnaireInjector,
		allcoaches.ui.AllCoachesFragmentInjector, app.news2.NewsDetailInjector, app.news2.NewsListInjector, app.ui.hilt.RequestSessionFragmentInjector,
		app.tracking.ComponentHolder, app.booking.view.MyBookingFragmentInjector, ui.pass.WalletPassFragmentInjector, ui.pass.DeviceStatusDialogFragmentInjector,
		app.account2.FilterFragmentInjector, app.account2.SimpleFragmentInjector
{
	public final ViewModelRegistry module;
	public final AppComponent component;
	
	public AppComponentImpl(final AppComponent component, final ViewModelRegistry module) {
		this.component = component;
		this.module = module;
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Hilt's fragment view-model factories are built from whatever the registry returns. This
		// class adds no logic of its own and holds no state beyond the two fields.
		return this.module.getHiltInternalFactoryFactory();
	}
}
