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

/**
 * Providers here carry no scope annotation, so Hilt calls them again for each injection rather
 * than sharing one instance app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {

    companion object {
        /**
         * All five services are built against this one base URL.
         */
        const val BASE_HOST_URL = "https://mas.api-host.example"
        const val SERVER_NAME = "mas"
    }

    /**
     * Used as the first interceptor for MemberAPI, QuestionnaireAPI and UserAPI. It needs the
     * session store and GlobalRepository.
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
     * The value 1 assigned to c is kept exactly as set here.
     */
    @Provides
    internal fun httpLoggingInterceptor(): tl.b_2 {
        return tl.b_2().apply {
            c = 1
        }
    }

    @Provides
    fun chuckerInterceptor(
            applicationContext: Context,
    ): d4.b_2 {
        return d4.b_2()
    }

    /**
     * GlobalAPI gets GlobalInterceptor instead of AuthTokenInterceptor. The remaining four
     * interceptors follow in the same order as in every other provider here.
     */
    @Provides
    fun provideGlobalService(
            globalInterceptor: GlobalInterceptor,
            httpLoggingInterceptor: tl.b_2,
            chuckerInterceptor: d4.b_2,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): GlobalAPI {
        // The interceptors are handed over in array order. Reordering them may change the order in
        // which ServiceGenerator applies them.
        return ServiceGenerator.generate(
                serviceClass = GlobalAPI::class.java,
                baseUrl = BASE_HOST_URL,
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
     * CredentialAPI gets CredentialInterceptor instead of AuthTokenInterceptor. The rest of the
     * chain is unchanged.
     */
    @Provides
    fun provideCredentialService(
            interceptor: CredentialInterceptor,
            httpLoggingInterceptor: tl.b_2,
            chuckerInterceptor: d4.b_2,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): CredentialAPI {
        return ServiceGenerator.generate(
                serviceClass = CredentialAPI::class.java,
                baseUrl = BASE_HOST_URL,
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
     * MemberAPI, QuestionnaireAPI and UserAPI share the same five interceptors in the same order.
     */
    @Provides
    fun provideMemberService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: tl.b_2,
            chuckerInterceptor: d4.b_2,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): MemberAPI {
        return ServiceGenerator.generate(
                serviceClass = MemberAPI::class.java,
                baseUrl = BASE_HOST_URL,
                interceptors = arrayOf(
                        authTokenInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    @Provides
    fun provideQuestionnaireService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: tl.b_2,
            chuckerInterceptor: d4.b_2,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): QuestionnaireAPI {
        return ServiceGenerator.generate(
                serviceClass = QuestionnaireAPI::class.java,
                baseUrl = BASE_HOST_URL,
                interceptors = arrayOf(
                        authTokenInterceptor,
                        httpLoggingInterceptor,
                        chuckerInterceptor,
                        mockInterceptor,
                        hostSelectionInterceptor,
                ),
        )
    }

    @Provides
    fun provideUserService(
            authTokenInterceptor: AuthTokenInterceptor,
            httpLoggingInterceptor: tl.b_2,
            chuckerInterceptor: d4.b_2,
            mockInterceptor: MockInterceptor,
            hostSelectionInterceptor: HostSelectionInterceptor,
    ): UserAPI {
        return ServiceGenerator.generate(
                serviceClass = UserAPI::class.java,
                baseUrl = BASE_HOST_URL,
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
