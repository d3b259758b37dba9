package app.main;

import android.content.Context;

import apis.di.RemoteModule;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import app.component.GeneratedComponent;
import application.ApplicationInjector;
import managers.RetainedComponentBuilderEntryPoint;
import managers.ServiceComponentBuilderEntryPoint;
import app.context.ContextHolder;
import preconditions.AppEvent;
import providers.Provider;
import app.injection.ScopedProvider;
import app.session.SessionStore;

/**
 * Application-wide graph. Every binding is a ScopedProvider around a ServiceProvider with a fixed
 * id, and no object is built in this constructor itself.
 */
public final class AppComponent implements ApplicationInjector, RetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, GeneratedComponent, DateAdapter {
    public final AppComponent self;
    public final ContextHolder appModule;
    public final RemoteModule remoteModule;
    public Provider httpLoggingInterceptorProvider;
    public Provider chuckerInterceptorProvider;
    public Provider storageProvider;
    public Provider credentialServiceProvider;
    public Provider credentialRepositoryProvider;
    public Provider jwTokenProvider;
    public Provider globalServiceProvider;
    public Provider globalRepositoryProvider;
    public Provider appRepositoryProvider;
    public Provider authTokenInterceptorProvider;
    public Provider userServiceProvider;
    public Provider userRepositoryProvider;
    public Provider questionnaireServiceProvider;
    public Provider questionnaireRepositoryProvider;
    public Provider memberServiceProvider;
    public Provider memberRepositoryProvider;

    /**
     * ServiceProvider.get reads these fields when it is called, so every field must be assigned
     * before the first get. The order of assignment among them does not matter to the providers
     * created here.
     */
    public AppComponent(final ContextHolder appModule, final RemoteModule remoteModule) {
        this.self = this;
        this.appModule = appModule;
        this.remoteModule = remoteModule;
        this.httpLoggingInterceptorProvider = ScopedProvider.of(new ServiceProvider(this, 5));
        this.chuckerInterceptorProvider = ScopedProvider.of(new ServiceProvider(this, 6));
        this.storageProvider = ScopedProvider.of(new ServiceProvider(this, 7));
        this.credentialServiceProvider = ScopedProvider.of(new ServiceProvider(this, 4));
        this.credentialRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 3));
        this.jwTokenProvider = ScopedProvider.of(new ServiceProvider(this, 8));
        this.globalServiceProvider = ScopedProvider.of(new ServiceProvider(this, 2));
        this.globalRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 1));
        this.appRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 0));
        this.authTokenInterceptorProvider = ScopedProvider.of(new ServiceProvider(this, 11));
        this.userServiceProvider = ScopedProvider.of(new ServiceProvider(this, 10));
        this.userRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 9));
        this.questionnaireServiceProvider = ScopedProvider.of(new ServiceProvider(this, 13));
        this.questionnaireRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 12));
        this.memberServiceProvider = ScopedProvider.of(new ServiceProvider(this, 15));
        this.memberRepositoryProvider = ScopedProvider.of(new ServiceProvider(this, 14));
    }

    /**
     * Not scoped. A new interceptor is built on each call, backed by the shared SessionStore.
     */
    public static HostSelectionInterceptor provideHostSelectionInterceptor(final AppComponent appComponent) {
        return new HostSelectionInterceptor((SessionStore) appComponent.storageProvider.get());
    }

    /**
     * Also built fresh on each call. It needs a non-null application context, which is checked
     * before construction.
     */
    public static MockInterceptor provideMockInterceptor(final AppComponent appComponent) {
        final SessionStore sessionStore = (SessionStore) appComponent.storageProvider.get();
        final Context context = appComponent.appModule.context;
        AppEvent.checkNotNull(context);
        return new MockInterceptor(sessionStore, context);
    }
}
