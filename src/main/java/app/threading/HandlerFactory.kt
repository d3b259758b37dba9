/*
 * Builds Handlers on a given Looper whose messages are asynchronous where possible, reaching the
 * needed Handler factory or constructor through reflection. It also eagerly wraps one such handler
 * for the main looper when the object first loads.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Обёртка над асинхронным хендлером главного потока; null, если создать хендлер не удалось.
     */
    private val mainHandlerWrapper: HandlerWrapper? = runCatching {
        HandlerWrapper(
            createMainHandler(
                Looper.getMainLooper()
            )
        )
    }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        // On API 28 and later the static createAsync is invoked with a null receiver.
        return if (Build.VERSION.SDK_INT >= 28) Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
        else {
            // Если скрытого конструктора с флагом async нет, берём обычный хендлер.
            val constructor: Constructor<Handler> = try {
                // Only NoSuchMethodException is caught; other reflection failures propagate, and
                // for the main-looper wrapper runCatching turns them into null.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // TRUE fills the boolean async parameter, and the callback is left null.
            constructor.newInstance(
                looper,
                null,
                java.lang.Boolean.TRUE
            )
        }
    }
}
