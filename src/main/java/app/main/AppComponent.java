/*
 * Builds the application-wide object graph. The constructor stores the two modules and gives each
 * provider field a ServiceProvider with its own id, wrapped in DoubleCheck so the first get()
 * builds the object and later calls return that same instance. ServiceProvider reads these fields
 * through its component reference only when get() runs, so the order of the assignments in the
 * constructor does not matter. No get() may run before the constructor returns. The two static
 * helpers build interceptors that are not cached and are called from several ServiceProvider
 * cases.
 */
package app.main;

import android.content.Context;

import apis.di.RemoteModule;
import apis.interceptor.HostSelectionInterceptor;
import apis.interceptor.MockInterceptor;
import dagger.hilt.internal.GeneratedComponent;
import application.ApplicationInjector;
import app.context.ContextHolder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.session.SessionStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Collections;
import java.util.Set;

/**
 * Application-wide graph. Every binding is a DoubleCheck around a ServiceProvider with a fixed
 * id, and no object is built in this constructor itself.
 */
public final class AppComponent implements ApplicationInjector, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Points at this instance; it is set once and never reassigned.
     */
    public final AppComponent self;
    /**
     * Its context is read by provider ids 0, 6 and 7 and by provideMockInterceptor, each of which
     * checks it for null first.
     */
    public final ContextHolder appModule;
    public final RemoteModule remoteModule;
    /**
     * Provider fields are not final, but the constructor assigns every one of them before it
     * returns.
     */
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

    public AppComponent(final ContextHolder appModule, final RemoteModule remoteModule) {
        this.self = this;
        this.appModule = appModule;
        this.remoteModule = remoteModule;
        // Each id passed here must match a case in ServiceProvider.get. An id with no matching
        // case makes the first get() on that field throw an AssertionError.
        this.httpLoggingInterceptorProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.chuckerInterceptorProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        // Id 7 builds the SessionStore shared by JWToken, the auth token interceptor, the
        // analytics buffer and both static helpers, because DoubleCheck hands all of them one
        // instance.
        this.storageProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.credentialServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.credentialRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.jwTokenProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        this.globalServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.globalRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.appRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.authTokenInterceptorProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
        this.userServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        this.userRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 9));
        this.questionnaireServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 13));
        this.questionnaireRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 12));
        this.memberServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 15));
        this.memberRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
    }

    /**
     * This is called anew for each service built in ServiceProvider, so every service gets its own
     * HostSelectionInterceptor, while all of them share the cached SessionStore.
     */
    public static HostSelectionInterceptor provideHostSelectionInterceptor(final AppComponent appComponent) {
        return new HostSelectionInterceptor((SessionStore) appComponent.storageProvider.get());
    }

    /**
     * The store is fetched before the context check, so if the context is null the SessionStore is
     * already built and cached by the time checkNotNull throws a NullPointerException.
     */
    public static MockInterceptor provideMockInterceptor(final AppComponent appComponent) {
        final SessionStore sessionStore = (SessionStore) appComponent.storageProvider.get();
        final Context context = appComponent.appModule.context;
        Preconditions.checkNotNull(context);
        return new MockInterceptor(sessionStore, context);
    }

    /** No module contributes to the set, so the fragment context fix stays on, as Hilt generates it. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
