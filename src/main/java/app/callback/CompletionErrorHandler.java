/*
 * Sends a completion result to one of several handlers, chosen by an integer id fixed at
 * construction. Ids 0 to 6 pass the throwable to static methods on the lifecycle observer and on
 * the engage internal class. Ids 7 to 10, and any other id, log it under a tag naming the
 * operation.
 */
package app.callback;

import android.util.Log;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.core.app.AppLifecycleObserver;
import com.zenvoto.mobileengage.DefaultMobileEngageInternal;

import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.service.DrameZaFirebase;

import ui.pass.WalletPassFragment;

import reflect.KProperty;

public final class CompletionErrorHandler implements CompletionListener {


    public final int id;

    public CompletionErrorHandler(int i10) {
        this.id = i10;
    }

    @Override
    public final void onCompleted(Throwable th2) {
        // Each id runs one branch and returns. An id outside 0 to 10 falls to the default branch,
        // which logs the same way as ids 7 and 10.
        switch (this.id) {
            case 0:
                AppLifecycleObserver.b(th2);
                return;
            case 1:
                AppLifecycleObserver.c(th2);
                return;
            case 2:
                DefaultMobileEngageInternal.c(th2);
                return;
            case 3:
                DefaultMobileEngageInternal.g(th2);
                return;
            case 4:
                DefaultMobileEngageInternal.b(th2);
                return;
            case 5:
                DefaultMobileEngageInternal.e(th2);
                return;
            case 6:
                DefaultMobileEngageInternal.a(th2);
                return;
            case 7:
                int activityFlag = MainActivity.stableFlag;
                // String concatenation turns the throwable into its toString text, or "null" when
                // no error was passed.
                Log.e("setPushToken", "" + th2);
                return;
            case 8:
                // On success the throwable is null, so the message becomes the text "null" rather
                // than causing a NullPointerException.
                Log.e("clearContact", String.valueOf(th2 != null ? th2.getMessage() : null));
                return;
            case 9:
                Log.e("setContact", String.valueOf(th2 != null ? th2.getMessage() : null));
                return;
            case 10:
                KProperty[] kPropertyArr = WalletPassFragment.properties;
                Log.e("setPushToken", th2 + "");
                return;
            default:
                int firebaseFlag = DrameZaFirebase.stableFlag;
                Log.e("setPushToken", "" + th2);
                return;
        }
    }
}
