/*
 * Lets one class serve list layout measuring, Play services task completion and signal callbacks,
 * reading aux as a different type in each. The measuring methods need a ListLayoutManager, with
 * mode 0 working on the horizontal axis and other modes on the vertical one. onComplete reports
 * cast launch or join results for modes 0 and 1 and otherwise resumes a coroutine; signal clicks a
 * VideoCard for modes 0 and 1 and otherwise runs an optional picker callback. Pairing a mode with
 * the wrong aux type fails with ClassCastException.
 */
package videos.player;

import android.view.View;

import castapp.CastConnection;
import castapp.TaskReporter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common_ui.business_components.videos_training.video_list.VideoCard;

import continuations.CancellableContinuation;

import events.Signal;

import callbacks.PickerCallback;

import recycler.BoundsCallback;
import recycler.ListLayoutManager;
import recycler.ListLayoutParams;

import utils.DimensionUtils;

/** Shared callback; {@code mode} selects which behaviour each method runs. */
public final class ViewMarginCalculator implements Signal, BoundsCallback, OnCompleteListener {
    /**
     * Cast per call according to mode and method; the constructor does not check its type.
     */
    public final Object aux;
    public final int mode;

    public ViewMarginCalculator(Object obj, int i) {
        this.mode = i;
        this.aux = obj;

    }

    public int getEnd(View view) {
        int i = this.mode;
        Object obj = this.aux;
        switch (i) {
            case 0:
                ListLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
                ((ListLayoutManager) obj).getClass();
                // Outer edge including decoration and margin, for example right 300, decoration 8
                // and margin 16 give 324.
                return view.getRight() + ListLayoutManager.getRightDecorationWidth(view) + layoutParams.rightMargin;
            default:
                ListLayoutParams layoutParams2 = (ListLayoutParams) view.getLayoutParams();
                ((ListLayoutManager) obj).getClass();
                return view.getBottom() + ListLayoutManager.getBottomDecorationHeight(view) + layoutParams2.bottomMargin;
        }
    }

    public int getStart(View view) {
        int i = this.mode;
        Object obj = this.aux;
        switch (i) {
            case 0:
                ListLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
                ((ListLayoutManager) obj).getClass();
                // Mirror of getEnd, for example left 20, decoration 4 and margin 6 give 10.
                return (view.getLeft() - ListLayoutManager.getLeftDecorationWidth(view)) - layoutParams.leftMargin;
            default:
                ListLayoutParams layoutParams2 = (ListLayoutParams) view.getLayoutParams();
                ((ListLayoutManager) obj).getClass();
                return (view.getTop() - ListLayoutManager.getTopDecorationHeight(view)) - layoutParams2.topMargin;
        }
    }

    /**
     * Where the content area ends, for example width 1080 with right padding 24 gives 1056.
     */
    public int getSize() {
        int i = this.mode;
        Object obj = this.aux;
        switch (i) {
            case 0:
                ListLayoutManager layoutManager = (ListLayoutManager) obj;
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                ListLayoutManager layoutManager2 = (ListLayoutManager) obj;
                return layoutManager2.height - layoutManager2.getPaddingBottom();
        }
    }

    @Override
    public void onComplete(Task task) {
        int i = this.mode;
        Object obj = this.aux;
        switch (i) {
            case 0:
                TaskReporter.report(((CastConnection) obj).session, "launchApplication", task);
                return;
            case 1:
                TaskReporter.report(((CastConnection) obj).session, "joinApplication", task);
                return;
            default:
                CancellableContinuation continuation = (CancellableContinuation) obj;
                Exception exception = task.getException();
                // An exception takes precedence over cancellation; only a task with neither
                // resumes with its result.
                if (exception != null) {
                    continuation.resumeWith(DimensionUtils.createFailure(exception));
                } else if (task.isCanceled()) {
                    // Cancelled with no cause.
                    continuation.cancel(null);
                } else {
                    continuation.resumeWith(task.getResult());
                }
                return;
        }
    }

    @Override
    public void signal() {
        int i = mode;
        Object obj = aux;
        switch (i) {
            case 0:
                ((VideoCard) obj).performClick();
                return;
            case 1:
                ((VideoCard) obj).performClick();
                return;
            default:
                PickerCallback pickerCallback = (PickerCallback) obj;
                // A null callback makes this a no-op.
                if (pickerCallback != null) {
                    pickerCallback.invoke();
                }
        }
    }
}
