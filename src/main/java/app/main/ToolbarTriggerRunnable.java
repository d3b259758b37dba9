/*
 * Sets a collapsing toolbar's scrim trigger from its current minimum height; both kind branches do
 * the same thing.
 */
package app.main;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarTriggerRunnable implements Runnable {
    public final int kind;
    public final CollapsingToolbarLayout collapsingToolbar;

    public ToolbarTriggerRunnable(CollapsingToolbarLayout collapsingToolbar, int i) {
        this.kind = i;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
        // Show the scrim only once the toolbar is collapsed to its minimum height
        switch (i) {
            case 0:
                // The scrim shows when the visible height falls below the trigger. With a minimum
                // height of 56 the trigger is 57, so the scrim appears only at full collapse. The
                // height is read when run, not at construction.
                collapsingToolbar.setScrimVisibleHeightTrigger(collapsingToolbar.getMinimumHeight() + 1);
                break;
            default:
                collapsingToolbar.setScrimVisibleHeightTrigger(collapsingToolbar.getMinimumHeight() + 1);
                break;
        }
    }
}
