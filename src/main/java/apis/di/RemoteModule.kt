/*
 * Supplies the app-wide Hilt singleton component with the request interceptors and the five API
 * service interfaces. Each service provider hands ServiceGenerator.generate three things: its
 * interface class, the base URL from apiBaseUrl and an array of five interceptors. The last four
 * interceptors are the same set in the same order. Only the first differs: GlobalInterceptor,
 * CredentialInterceptor, or, for the member, questionnaire and user services, the
 * AuthTokenInterceptor built here from the session store and GlobalRepository. None of the
 * bindings is scoped, so Dagger builds a fresh object for every injection.
 */
package apis.di

import android.content.Context

import apis.ServiceGenerator
import apis.interceptor.AuthTokenInterceptor
import apis.interceptor.CredentialInterceptor
import apis.interceptor.GlobalInterceptor
import apis.interceptor.HostSelectionInterceptor
import apis.interceptor.MockInterceptor
import apis.repository.GlobalRepository
import apis.service.CredentialAPI
import apis.service.GlobalAPI
import apis.service.MemberAPI
import apis.service.QuestionnaireAPI
import apis.service.UserAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.session.SessionStore

import com.chuckerteam.chucker.api.ChuckerInterceptor

import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {

    /**
     * apiBaseUrl is a getter, so the system property is read again on each provider call; with
     * api.base.url unset, every service gets BASE_HOST_URL.
     */
    companion object {
        const val BASE_HOST_URL = "https://mas.api-host.example"
        const val SERVER_NAME = "mas"

        /**
         * BASE_HOST_URL unless the system property api.base.url names another host (the stub server).
         */
        val apiBaseUrl: String get() = System.getProperty("api.base.url") ?: BASE_HOST_URL
    }

    /**
     * Unscoped, so each of the three token-protected services gets its own AuthTokenInterceptor
     * over whatever SessionStore and GlobalRepository Hilt injects.
     */
    @Provides
    internal fun authTokenInterceptor(
            appPreferences: SessionStore,
            globalRepository: GlobalRepository,
    ): AuthTokenInterceptor {
        return AuthTokenInterceptor(
                appPreferences = appPreferences,
                globalRepository = globalRepository
        )
    }

    /**
     * Logs nothing: level NONE, as in a release build.
     */
    @Provides
    internal fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // All five services take this binding, so changing the level here changes logging for
        // every service at once.
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Builds the Chucker interceptor on the injected Context; it sits third in every service's
     * interceptor array.
     */
    @Provides
    fun chuckerInterceptor(
            applicationContext: Context,
    ): ChuckerInterceptor {
        return ChuckerInterceptor(applicationContext)
    }

    /**
     * GlobalInterceptor takes the first slot, so the global service is built without
     * AuthTokenInterceptor.
     */
    @Provides
    fun provideGlobalService(
            globalInterceptor: GlobalInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): GlobalAPI {
        // The array order is the order ServiceGenerator.generate receives; every provider below
        // keeps the trailing four in this same sequence.
        return ServiceGenerator.generate(
                serviceClass = GlobalAPI::class.java,
                baseUrl = apiBaseUrl,
                interceptors = arrayOf(
                        globalInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    /**
     * The credential service puts CredentialInterceptor first and, like the global service, takes
     * no AuthTokenInterceptor.
     */
    @Provides
    fun provideCredentialService(
            interceptor: CredentialInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): CredentialAPI {
        return ServiceGenerator.generate(
                serviceClass = CredentialAPI::class.java,
                baseUrl = apiBaseUrl,
                interceptors = arrayOf(
                        interceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    /**
     * Member, questionnaire and user services share one chain shape: AuthTokenInterceptor, then
     * logging, Chucker, mock and host selection.
     */
    @Provides
    fun provideMemberService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): MemberAPI {
        return ServiceGenerator.generate(
                serviceClass = MemberAPI::class.java,
                baseUrl = apiBaseUrl,
                interceptors = arrayOf(
                        authTokenInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    /**
     * Same chain as the member service; only the interface class passed to the generator differs.
     */
    @Provides
    fun provideQuestionnaireService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): QuestionnaireAPI {
        return ServiceGenerator.generate(
                serviceClass = QuestionnaireAPI::class.java,
                baseUrl = apiBaseUrl,
                interceptors = arrayOf(
                        authTokenInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    /**
     * Third service on the token chain; an edit to this interceptor list has to be repeated in the
     * member and questionnaire providers to keep the three alike.
     */
    @Provides
    fun provideUserService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): UserAPI {
        return ServiceGenerator.generate(
                serviceClass = UserAPI::class.java,
                baseUrl = apiBaseUrl,
                interceptors = arrayOf(
                        authTokenInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

}
