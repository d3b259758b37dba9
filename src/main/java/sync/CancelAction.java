/*
 * A one-argument function whose action depends on mode, and whose target must match that mode.
 * Mode 0 tells a CancellableWaiter it was cancelled, mode 1 cancels a CancellationTokenSource, and
 * any other mode flags a PooledConnection as failed. Every path returns the shared UnitResult.
 */
package sync;

import com.google.android.gms.tasks.CancellationTokenSource;

import executors.Checks;

import functions.Function1Lambda;

import java.io.IOException;

import lambdas.LambdaImpl;

import net.HttpBytes;
import net.PooledConnection;

import results.UnitResult;

public final class CancelAction extends LambdaImpl implements Function1Lambda {
    public final Object target;
    public final int mode;

    public CancelAction(Object token, int mode) {
        super(1);
        this.mode = mode;
        this.target = token;
    }

    @Override
    public final Object invoke(Object cause) {
        UnitResult unit;
        switch (mode) {
            case 0: {
                // The cause is only cast, never read; a non-Throwable argument fails the cast.
                Throwable error = (Throwable)cause;
                switch (mode) {
                    case 0: {
                        ((CancellableWaiter)target).onCancelled();
                        break;
                    } default: {
                        ((CancellationTokenSource)target).cancel();
                    }
                }
                unit = UnitResult.INSTANCE;
                break;
            } case 1: {
                Throwable error = (Throwable)cause;
                // With mode 1, this inner switch takes the default branch, which cancels the token
                // source.
                switch (mode) {
                    case 0: {
                        ((CancellableWaiter)target).onCancelled();
                        break;
                    } default: {
                        ((CancellationTokenSource)target).cancel();
                    }
                }
                unit = UnitResult.INSTANCE;
                break;
            } default: {
                // For example, with mode 2 the cause must be an IOException that passes the
                // parameter check, and the target must be a PooledConnection.
                IOException it = (IOException)cause;
                Checks.checkParameter(it, "it");
                byte[] emptyBytes = HttpBytes.EMPTY;
                ((PooledConnection)target).failed = true;
                unit = UnitResult.INSTANCE;
            }
        }
        return unit;
    }
}
