/*
 * Runnable that calls one of two static lifecycle-observer methods on the observer it holds. Id 0
 * selects d, and every other id selects e.
 */
package app.callback;

import com.zenvoto.core.app.AppLifecycleObserver;

public final class LifecycleRunnable implements Runnable {

    public final int id;
    public final AppLifecycleObserver observer;


    public LifecycleRunnable(AppLifecycleObserver appLifecycleObserver, int i10) {
        this.id = i10;
        this.observer = appLifecycleObserver;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                AppLifecycleObserver.d(observer);
                return;
            default:
                AppLifecycleObserver.e(observer);
        }
    }
}
