/*
 * Builds the real repositories by hand, the way RemoteModule wires them, and points them at a stub
 * server to check their calls end to end. The base URL property is set first in init, before any
 * service is built. The credential repository feeds GlobalInterceptor, and the global repository
 * feeds the user service's auth token interceptor. Sign-in, token refresh and user calls therefore
 * share one SessionStore. Tests sign in first where a session is needed, and stop shuts the server
 * down and clears the property.
 */
package apis

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apis.di.RemoteModule
import apis.executor.DefaultExecutor
import apis.interceptor.CredentialInterceptor
import apis.interceptor.GlobalInterceptor
import apis.interceptor.HostSelectionInterceptor
import apis.interceptor.MockInterceptor
import apis.repository.CredentialRepository
import apis.repository.GlobalRepository
import apis.repository.UserRepository
import app.session.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The repositories, wired as RemoteModule provides them, against the stub back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackEndTest {

    /**
     * Started with port 0; its actual address is read back through baseUrl.
     */
    private val server = StubServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One store is shared by the interceptors and signIn, so tokens saved at sign-in or on refresh
     * reach every later call.
     */
    private val store = SessionStore(context)
    private val global: GlobalRepository
    private val users: UserRepository

    init {
        System.setProperty("api.base.url", server.baseUrl())
        val remote = RemoteModule()
        val executor = DefaultExecutor()
        val logging = remote.httpLoggingInterceptor()
        val chucker = remote.chuckerInterceptor(context)
        val mock = MockInterceptor(store, context)
        val host = HostSelectionInterceptor(store)
        val credentials = CredentialRepository(remote.provideCredentialService(CredentialInterceptor(), logging, chucker, mock, host), executor)
        global = GlobalRepository(remote.provideGlobalService(GlobalInterceptor(credentials, JWToken(store)), logging, chucker, mock, host), executor)
        users = UserRepository(remote.provideUserService(remote.authTokenInterceptor(store, global), logging, chucker, mock, host), executor)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    private fun signIn() = runBlocking {
        // The cast fails the test if login doesn't succeed. The returned tokens are saved with the
        // MEMBER role, so the user calls are authenticated.
        val session = global.login("marie.member@mail.example", "Member123!", "device-1") as UiResource.Success
        store.saveTokens(session.data.accessToken, session.data.refreshToken, "MEMBER", null, null)
    }

    @Test
    fun signInThenReadFullInfo() = runBlocking {
        signIn()

        val info = users.getMyFullInfo()

        assertTrue(info.toString(), info is UiResource.Success)
        assertEquals("marie.member@mail.example", (info as UiResource.Success).data.samUser.email)
    }

    @Test
    fun bookedSlotShowsInMyBooking() = runBlocking {
        signIn()
        // Records the slot's reserved count before booking, so the test can check it rose by
        // exactly one.
        val places = server.state().let { it.reserved(it.slot(202)) }

        val booked = users.booking(202)
        val mine = users.getMyBooking() as UiResource.Success

        assertTrue(booked.toString(), booked is UiResource.Success)
        assertTrue(mine.data.any { it.slotId == 202 })
        assertEquals(places + 1, server.state().let { it.reserved(it.slot(202)) })
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        signIn()
        val before = store.accessToken
        // Invalidates the tokens on the stub, so the next call has to refresh them. Success plus a
        // changed stored token shows the refresh happened and the call was retried.
        server.expireAccessTokens()

        val info = users.getMyFullInfo()

        assertTrue(info.toString(), info is UiResource.Success)
        assertNotEquals(before, store.accessToken)
    }

    @Test
    fun errorBodyMapsToErrorWithItsCode() = runBlocking {
        val result = global.login("marie.member@mail.example", "wrong", "device-1")

        assertTrue(result is UiResource.Error)
        result as UiResource.Error
        // The stub's error code, 1001, must surface as responseCode, and the failure as
        // BadRequestException.
        assertEquals(1001, result.responseCode)
        assertEquals(HttpExceptionManager.BadRequestException, result.httpException)
    }

    @Test
    fun lostServerIsANoConnectionError() = runBlocking {
        signIn()
        // With the server stopped the request can't connect, which the repository must report as
        // NoConnectionException.
        server.stop()

        val result = users.getMyFullInfo()

        assertEquals(HttpExceptionManager.NoConnectionException, (result as UiResource.Error).httpException)
    }
}
