/*
 * One Provider class serves every application binding; the id chooses what get() builds.
 * AppComponent wraps each instance in DoubleCheck, so each case runs at most once when reached
 * through those fields. Dependencies are fetched through the component's cached providers. For
 * example, the first get() on id 14 reaches 15, which pulls 11, which pulls 7 and 1; 1 pulls 2, 2
 * pulls 3 and 8, and 3 pulls 4. The mock and host-selection interceptors are built fresh for each
 * service. An id with no case throws an AssertionError.
 */
package app.main;

import android.content.Context;

import app.analytics.AnalyticsEventBuffer;
import apis.JWToken;
import apis.di.RemoteModule;
import apis.di.RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory;
import apis.di.RemoteModule_ChuckerInterceptorFactory;
import apis.di.RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory;
import apis.di.RemoteModule_ProvideCredentialServiceFactory;
import apis.di.RemoteModule_ProvideGlobalServiceFactory;
import apis.di.RemoteModule_ProvideMemberServiceFactory;
import apis.di.RemoteModule_ProvideQuestionnaireServiceFactory;
import apis.di.RemoteModule_ProvideUserServiceFactory;
import apis.executor.DefaultExecutor;
import apis.interceptor.AuthTokenInterceptor;
import apis.interceptor.CredentialInterceptor;
import apis.interceptor.GlobalInterceptor;
import apis.repository.CredentialRepository;
import apis.repository.GlobalRepository;
import apis.repository.MemberRepository;
import apis.repository.QuestionnaireRepository;
import apis.repository.UserRepository;
import apis.service.CredentialAPI;
import apis.service.GlobalAPI;
import apis.service.MemberAPI;
import apis.service.QuestionnaireAPI;
import apis.service.UserAPI;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.session.SessionStore;

public final class ServiceProvider implements Provider {
    public final AppComponent component;
    /**
     * Must be one of the ids used in AppComponent's constructor, 0 to 15.
     */
    public final int id;

    public ServiceProvider(final AppComponent component, final int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        final AppComponent component = this.component;
        final int id = this.id;
        switch (id) {
            case 15:
                // The user, questionnaire and member services, ids 10, 13 and 15, share one auth
                // token interceptor and the cached logging and Chucker interceptors.
                return RemoteModule_ProvideMemberServiceFactory.provideMemberService(component.remoteModule,
                        (AuthTokenInterceptor) component.authTokenInterceptorProvider.get(),
                        (HttpLoggingInterceptor) component.httpLoggingInterceptorProvider.get(),
                        (ChuckerInterceptor) component.chuckerInterceptorProvider.get(),
                        AppComponent.provideMockInterceptor(component),
                        AppComponent.provideHostSelectionInterceptor(component));
            case 14:
                // Every repository gets a new DefaultExecutor of its own; executors are not shared
                // between repositories.
                return new MemberRepository((MemberAPI) component.memberServiceProvider.get(), new DefaultExecutor());
            case 13:
                return RemoteModule_ProvideQuestionnaireServiceFactory.provideQuestionnaireService(
                        component.remoteModule,
                        (AuthTokenInterceptor) component.authTokenInterceptorProvider.get(),
                        (HttpLoggingInterceptor) component.httpLoggingInterceptorProvider.get(),
                        (ChuckerInterceptor) component.chuckerInterceptorProvider.get(),
                        AppComponent.provideMockInterceptor(component),
                        AppComponent.provideHostSelectionInterceptor(component));
            case 12:
                return new QuestionnaireRepository((QuestionnaireAPI) component.questionnaireServiceProvider.get(),
                        new DefaultExecutor());
            case 11:
                // This needs the global repository, which depends on the global service. That
                // service is built with GlobalInterceptor rather than this interceptor, so
                // fetching id 11 does not lead back to itself.
                return RemoteModule_AuthTokenInterceptor$MAPServices_metabolikProductionReleaseFactory
                        .authTokenInterceptor$MAPServices_metabolikProductionRelease(component.remoteModule,
                                (SessionStore) component.storageProvider.get(),
                                (GlobalRepository) component.globalRepositoryProvider.get());
            case 10:
                return RemoteModule_ProvideUserServiceFactory.provideUserService(component.remoteModule,
                        (AuthTokenInterceptor) component.authTokenInterceptorProvider.get(),
                        (HttpLoggingInterceptor) component.httpLoggingInterceptorProvider.get(),
                        (ChuckerInterceptor) component.chuckerInterceptorProvider.get(),
                        AppComponent.provideMockInterceptor(component),
                        AppComponent.provideHostSelectionInterceptor(component));
            case 9:
                return new UserRepository((UserAPI) component.userServiceProvider.get(), new DefaultExecutor());
            case 8:
                // Holds the same cached SessionStore that id 7 returns.
                return new JWToken((SessionStore) component.storageProvider.get());
            // The application context must be set before this runs. Preconditions.checkNotNull is
            // called on it before the store is built.
            case 7:
                Context context = component.appModule.context;
                Preconditions.checkNotNull(context);
                return new SessionStore(context);
            case 6:
                RemoteModule remoteModule = component.remoteModule;
                Context context2 = component.appModule.context;
                Preconditions.checkNotNull(context2);
                // The Chucker interceptor receives the application context after the same null
                // check as case 7.
                return RemoteModule_ChuckerInterceptorFactory.chuckerInterceptor(remoteModule, context2);
            case 5:
                return RemoteModule_HttpLoggingInterceptor$MAPServices_metabolikProductionReleaseFactory
                .httpLoggingInterceptor$MAPServices_metabolikProductionRelease(component.remoteModule);
            case 4:
                // The credential service is the only one given a new CredentialInterceptor in
                // place of the auth token interceptor. It depends on nothing but the shared
                // interceptors, so it sits at the bottom of the chain that leads to the global
                // service.
                return RemoteModule_ProvideCredentialServiceFactory.provideCredentialService(component.remoteModule,
                        new CredentialInterceptor(), (HttpLoggingInterceptor) component.httpLoggingInterceptorProvider.get(),
                        (ChuckerInterceptor) component.chuckerInterceptorProvider.get(), AppComponent.provideMockInterceptor(component),
                        AppComponent.provideHostSelectionInterceptor(component));
            case 3:
                return new CredentialRepository((CredentialAPI) component.credentialServiceProvider.get(), new DefaultExecutor());
            case 2:
                return RemoteModule_ProvideGlobalServiceFactory.provideGlobalService(component.remoteModule,
                        new GlobalInterceptor((CredentialRepository) component.credentialRepositoryProvider.get(),
                                (JWToken) component.jwTokenProvider.get()), (HttpLoggingInterceptor) component.httpLoggingInterceptorProvider.get(),
                        (ChuckerInterceptor) component.chuckerInterceptorProvider.get(), AppComponent.provideMockInterceptor(component),
                        AppComponent.provideHostSelectionInterceptor(component));
            case 1:
                return new GlobalRepository((GlobalAPI) component.globalServiceProvider.get(), new DefaultExecutor());
            case 0:
                Context context3 = component.appModule.context;
                Preconditions.checkNotNull(context3);
                // The analytics buffer needs the context, the global repository and the session
                // store. The first get() on id 0 therefore builds most of the credential and
                // global chain.
                return new AnalyticsEventBuffer(context3, (GlobalRepository) component.globalRepositoryProvider.get(),
                        (SessionStore) component.storageProvider.get());
            default:
                // The id is carried in the error, so an id of 16 throws AssertionError(16).
                throw new AssertionError(id);
        }
    }
}
