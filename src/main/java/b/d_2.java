/*
 * Packages one deferred action as a Runnable: a kind code chosen at construction decides which
 * branch run() takes, and three shared fields carry its target, payload and integer argument. The
 * list constructors fix the kind at 3 and store a private copy of the callbacks, while the
 * four-argument constructor takes the kind directly. Kinds 0 to 3 have their own branches; any
 * other value falls through to the bottom-sheet call.
 */
package b;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.emoji.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Deferred task; {@link #a} selects which of several callbacks {@link #run()} performs.
 */
public final class d_2 implements Runnable {
    public int a;
    /**
     * Payload, whose type depends on the kind: a Bundle, a permission-name array, a b3.c_2, a
     * callback list or a View.
     */
    public final Object c;
    /**
     * Target of the call for kinds 0, 1 and the default branch; the list constructors put the
     * Throwable here.
     */
    public final Object d;
    public final int b;

    public d_2(j_2 initCallback, int loadState) {
        this(toCallbackList(initCallback), loadState, null);
    }

    private static List<j_2> toCallbackList(j_2 initCallback) {
        if (initCallback == null) {
            throw new NullPointerException("initCallback cannot be null");
        }
        return Arrays.asList(initCallback);
    }

    public d_2(List<j_2> initCallbacks, int loadState, Throwable throwable) {
        a = 3;
        if (initCallbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        // Copies the list, so later changes to the caller's list do not alter which callbacks run.
        this.c = new ArrayList<>(initCallbacks);
        this.b = loadState;
        this.d = throwable;
    }

    public d_2(int loadState, ArrayList<j_2> initCallbacks) {
        this(initCallbacks, loadState, null);
    }

    public d_2(Object target, Object payload, int arg, int kind) {
        super();
        this.a = kind;
        this.d = target;
        this.c = payload;
        this.b = arg;
    }


    @Override
    public final void run() {
        int kind = this.a;
        int arg = this.b;
        Object target = this.d;
        Object obj;
        switch (kind) {
            case 0:
                ((e_2) target).a(arg, (Bundle) c);
                break;
            case 1:
                Activity activity = (Activity) target;
                obj = c;
                // Rebuilds grant results by asking the PackageManager about each name in turn, so
                // an array of three permissions yields three results in the same order.
                int[] grantResults = new int[((String[]) obj).length];
                PackageManager packageManager = activity.getPackageManager();
                String pkg = activity.getPackageName();
                final int size = ((String[]) obj).length;
                for (int i = 0; i < size; ++i) {
                    grantResults[i] = packageManager.checkPermission((((String[]) obj)[i]), pkg);
                }

                ((d0.e_2) activity).onRequestPermissionsResult(arg, (String[]) obj, grantResults);
                break;
            case 2:
                obj = c;
                n8.a_2 listener = (n8.a_2) ((b3.c_2) obj).b;
                // A null listener skips the call; either way nothing further runs after the
                // switch.
                if (listener != null) {
                    listener.P(arg);
                    return;
                }

                break;
            case 3:
                List<j_2> callbacks = (List<j_2>) c;
                final int count = callbacks.size();
                // Load state 1 sends every callback to b(); any other value, such as 0 or 2, sends
                // them all to a().
                if (arg != 1) {
                    for (int i = 0; i < count; ++i) {
                        callbacks.get(i).a();
                    }
                } else {
                    for (int i = 0; i < count; ++i) {
                        callbacks.get(i).b();
                    }
                }
                break;
            default:
                ((BottomSheetBehavior) target).N((View) c, arg, false);
                break;
        }
    }
}
