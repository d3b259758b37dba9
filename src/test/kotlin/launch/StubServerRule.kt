package launch

import org.junit.rules.ExternalResource
import stubs.StubServer

/** Starts the stub back end on a free port for a test class and points the app's base URL at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer
        private set

    override fun before() {
        server = StubServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}
