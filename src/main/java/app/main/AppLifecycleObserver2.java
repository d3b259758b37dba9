/*
 * Watches the whole app's lifecycle to log analytics and to restart from the splash screen after a
 * long absence. onStop stamps App.backgroundTimestamp and queues an "AppFinished" event. onStart
 * reads that stamp to choose between queuing "AppLaunch" and relaunching SplashActivity. The two
 * callbacks share state through the App instance, and the timeout only applies once onStop has
 * run.
 */
package app.main;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEventBuffer;
import kotlin.jvm.internal.Intrinsics;
import fr.drameza.memberapp.App;
import fr.drameza.memberapp.SplashActivity;

import models.request.analytic.MAPAnalyticsEvent;

public final class AppLifecycleObserver2 implements DefaultLifecycleObserver {
    public final App app;

    public AppLifecycleObserver2(App app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        App app = this.app;
        // A stamp of zero or less, or an absence under 600000 ms (ten minutes), counts as a plain
        // resume. Coming back after 9 minutes logs AppLaunch; coming back after 11 minutes
        // restarts at the splash screen.
        if (app.backgroundTimestamp <= 0 || System.currentTimeMillis() - app.backgroundTimestamp < 600000) {
            AnalyticsEventBuffer analyticsEventBuffer = app.analyticsEventBuffer;
            if (analyticsEventBuffer != null) {
                analyticsEventBuffer.enqueue(new MAPAnalyticsEvent("AppLaunch", null, null, null, null, null, null, null, null, null, null), false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticEventManager");
                throw null;
            }
        }
        App app2 = this.app;
        // Resetting the stamp means a later onStart with no onStop in between counts as a plain
        // resume, not another restart.
        app2.backgroundTimestamp = 0L;
        Intent intent = new Intent(this.app, SplashActivity.class);
        intent.setFlags(268468224);
        app2.startActivity(intent);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        long currentTimeMillis = System.currentTimeMillis();
        App app = this.app;
        AnalyticsEventBuffer analyticsEventBuffer = null;
        // The stamp is written before the buffer check, so it is recorded even when a missing
        // buffer throws below.
        app.backgroundTimestamp = currentTimeMillis;
        AnalyticsEventBuffer analyticsEventBuffer2 = app.analyticsEventBuffer;
        if (analyticsEventBuffer2 != null) {
            analyticsEventBuffer = analyticsEventBuffer2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticEventManager");
        }
        analyticsEventBuffer.enqueue(new MAPAnalyticsEvent("AppFinished", null, null, null, null, null, null, null, null, null, null), true);
    }
}
