package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import java.io.File

/**
 * The start command (`mvn test -Dtest=StartApp`, left out of the default test run): starts the stub back end,
 * launches the app from its launcher activity, prints the screen it reaches and saves target/start.png.
 * `-Dstart.account=<e-mail>` starts signed in as that stub account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startStub() {
            server = StubServer.start(0)
            System.setProperty("api.base.url", server.baseUrl())
        }
    }

    @Test
    fun start() {
        val launcher = AppLauncher()
        System.getProperty("start.account")?.let { launcher.signIn(server, it) }
        val app = launcher.launch()
        // Let the start settle: the update check, the routing and the first screen's loads.
        runCatching { app.waitFor("the start to settle", 8) { false } }
        println("Screen reached: " + app.describe())
        val root = app.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
        server.stop()
    }
}
