/*
 * Checks how Retrofit calls declared to return NetworkResponse are sorted: a 200 JSON body arrives
 * as Success, a 409 with an error body as ApiError carrying the HTTP code and the parsed error,
 * and a refused connection as NetworkError. A loopback HttpServer answers every path with whatever
 * status and body the test set before calling, so each test only changes those two fields. JUnit
 * builds a new instance per test, so each test gets its own server, started in init and stopped in
 * stop.
 */
package apis

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import models.result.booking.MyBookingResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET
import java.net.InetSocketAddress

class NetworkResponseTest {

    interface TestApi {
        @GET("api/v2/user/bookingReservation/myBooking")
        suspend fun myBooking(): NetworkResponse<GenericApiResponse<List<MyBookingResult>>, GenericApiError>
    }

    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var status = 200
    private var body = ""

    init {
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body, not the string's character count.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun api(port: Int = server.address.port) =
        ServiceGenerator.generate("http://127.0.0.1:$port/", TestApi::class.java, arrayOf())

    @Test
    fun successBodyIsUnwrapped() = runBlocking {
        body = """{"data": [{"id": 1, "slot_id": 42, "status": 0}], "code": 200}"""

        val response = api().myBooking()

        assertTrue(response is NetworkResponse.Success)
        assertEquals(42, (response as NetworkResponse.Success).body.data.single().slotId)
    }

    @Test
    fun errorBodyIsConvertedWithItsCode() = runBlocking {
        status = 409
        body = """{"status": 409, "code": 1203, "message": "Slot is full", "error": "FULL"}"""

        val response = api().myBooking()

        assertTrue(response is NetworkResponse.ApiError)
        response as NetworkResponse.ApiError
        assertEquals(409, response.httpCode)
        assertEquals(1203, response.body!!.code)
        assertEquals("Slot is full", response.body!!.message)
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking {
        // The port is kept so the request goes to a port where nothing listens any more.
        val port = server.address.port
        server.stop(0)

        val response = api(port).myBooking()

        assertTrue(response is NetworkResponse.NetworkError)
    }
}
