package fr.drameza.memberapp

import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsEventBuffer
import app.main.AppLifecycleObserver2
import app.main.BaseApplication
import com.zenvoto.Zenvoto
import com.zenvoto.config.ZenvotoConfig

class App : BaseApplication() {
    // Set by BaseApplication's one-time injection.
    lateinit var analyticsEventBuffer: AnalyticsEventBuffer

    // When the app last went to the background; 0 when it never did.
    @JvmField
    var backgroundTimestamp: Long = 0L

    // The splash zeroes it: the same timestamp.
    var d: Long
        get() = backgroundTimestamp
        set(value) {
            backgroundTimestamp = value
        }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver2(this))
        Zenvoto.setup(ZenvotoConfig(this, null))
    }
}
