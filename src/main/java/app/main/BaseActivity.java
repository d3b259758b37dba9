/*
 * Base for the app's screens, sharing navigation animations, up-button handling and one way of
 * reporting failures. handleError sends an HTTP failure to a callback, to a bottom-sheet
 * connection dialog with a retry hook, or to a modal error dialog. loadingDialog, errorDialog and
 * connectionFragment hold whichever dialog is up, so the next call can dismiss or skip it.
 * startActivity and finish add slide transitions, so screens opened or closed through them animate
 * the same way.
 */
package app.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import apis.HttpExceptionManager;
import apis.UiResource;
import app.dialog.CallbackClickListener;
import app.dialog.PositiveButtonColorizer;
import app.screens.ConnectionState;
import app.screens.LostConnectionDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import fr.metabolik.memberapp.R;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    /**
     * The connection sheet on screen, replaced by each showConnectionDialog call.
     */
    public LostConnectionDialog connectionFragment;
    /**
     * dismissLoadingDialog clears this only while the dialog is showing; a dialog closed some
     * other way stays referenced.
     */
    public AlertDialog loadingDialog;
    /**
     * Kept so showErrorDialog can drop a new error while this one is still on screen.
     */
    public AlertDialog errorDialog;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes only a retry callback, with null unauthorized and dismiss hooks, so an unauthorized
     * error ends in the generic error dialog.
     */
    public static void handleErrorDefault(BaseActivity activity, UiResource.Error.HttpException error, String message, Function0 onRetry) {
        activity.handleError(error, message, null, onRetry, null);
    }

    /**
     * Bit 2 of mask swaps the given duration for -1, Snackbar's short length. Mask 2 with duration
     * 0 shows short, while mask 0 keeps 0. No action button is attached.
     */
    public static Snackbar showSnackbarDefault(BaseActivity activity, String message, int duration, int mask) {
        return activity.showSnackbar(message, (mask & 2) != 0 ? -1 : duration, null, null);
    }

    public final void dismissLoadingDialog() {
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out);
    }

    /**
     * Unauthorized goes to onUnauthorized when one is given. No-connection and service-unavailable
     * open the connection sheet with onRetry. Everything else, including unauthorized with no
     * callback, falls through to the error dialog titled R.string.error, with onDismiss tied to
     * its OK button.
     */
    public final void handleError(UiResource.Error.HttpException httpException, String message, Function0 onUnauthorized, Function0 onRetry, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(httpException, "httpException");
        Intrinsics.checkNotNullParameter(message, "message");
        if (!Intrinsics.areEqual(httpException, HttpExceptionManager.UnauthorizedException.INSTANCE)) {
            if (Intrinsics.areEqual(httpException, HttpExceptionManager.NoConnectionException.INSTANCE)) {
                showConnectionDialog(onRetry, ConnectionState.NO_CONNECTION);
                return;
            }
            if (Intrinsics.areEqual(httpException, HttpExceptionManager.ServiceUnavailableException.INSTANCE)) {
                showConnectionDialog(onRetry, ConnectionState.SERVICE_UNAVAILABLE);
                return;
            }
        } else if (onUnauthorized != null) {
            onUnauthorized.invoke();
            return;
        }
        String title = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        showErrorDialog(title, message, onDismiss);
    }

    /**
     * Same as handleError with only a reload hook, so unauthorized errors show the error dialog.
     */
    public final void handleHttpException(UiResource.Error.HttpException httpException, String message, Function0 onReload) {
        handleError(httpException, message, null, onReload, null);
    }

    public final void showConnectionDialog(Function0 onRetry, ConnectionState connectionState) {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        BottomSheetDialogFragment connectionFragment = this.connectionFragment;
        if (connectionFragment != null) {
            connectionFragment.dismissAllowingStateLoss();
        }
        this.connectionFragment = null;
        LostConnectionDialog.Companion.getClass();
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        LostConnectionDialog dialog = new LostConnectionDialog();
        // The state goes in the arguments bundle under "CONNECTION_STATE", so it survives the
        // fragment being recreated.
        dialog.setArguments(BundleKt.bundleOf(new Pair("CONNECTION_STATE", connectionState)));
        this.connectionFragment = dialog;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        dialog.showDialog(fragmentManager);
        // The listener is bound to this activity's lifecycle and replaces any earlier one for
        // "REQUEST_RETRY_CONNECT". Only the latest onRetry runs when the sheet posts that result.
        getSupportFragmentManager().setFragmentResultListener("REQUEST_RETRY_CONNECT", this, (requestKey, result) -> {
            if (onRetry != null) {
                onRetry.invoke();
            }
        });
    }

    public final void showErrorDialog(String title, String message, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(message, "message");
        Dialog errorDialog = this.errorDialog;
        // While an error dialog is showing, later errors are dropped and their onDismiss never
        // runs.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        // An empty title or message falls back to the string resources.
        if (title.length() == 0) {
            title = getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }
        if (message.length() == 0) {
            message = getString(R.string.error_api_technical);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.text_button_Ok, new CallbackClickListener(onDismiss));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        // Not cancelable, so a back press or an outside tap cannot close it; only the OK button,
        // which is wired to onDismiss.
        dialog.setCancelable(false);
        dialog.setOnShowListener(new PositiveButtonColorizer(dialog, this));
        dialog.show();
        // Stored after show so the isShowing check above sees it on the next call.
        this.errorDialog = dialog;
    }

    public Snackbar showSnackbar(String message, int duration, String actionText, Function0 onAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Anchored to the window's content root, so it works with any subclass layout. The action
        // is attached only when both the text and the callback are given.
        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (actionText != null && onAction != null) {
            snackbar.setAction(actionText, v -> onAction.invoke());
        }
        snackbar.show();
        return snackbar;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The toolbar's up button acts as back, so back handling registered on the dispatcher also
        // applies to it.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        // New screens slide in over a held current screen; finish mirrors this with slide_out.
        overridePendingTransition(R.anim.slide_in, R.anim.hold);
    }
}
