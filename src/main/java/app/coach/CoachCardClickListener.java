/*
 * Click listener that forwards a row click to the card view held in a GoalsBinding by calling
 * performClick on it. The card's own listener therefore handles both kinds of tap. The adapter
 * builds one with mode 0 for a coach row and mode 1 for the "all coaches" row.
 */
package app.coach;

import android.view.View;

import ui.binding.GoalsBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class CoachCardClickListener implements View.OnClickListener {
    public final int mode;

    public final GoalsBinding holder;

    public CoachCardClickListener(GoalsBinding holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        GoalsBinding goalsBinding = this.holder;
        // Both cases do the same thing, so the mode value does not change the outcome.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(goalsBinding, "$this_apply");
                ((MaterialCardView) goalsBinding.tvTitle).performClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(goalsBinding, "$this_apply");
                ((MaterialCardView) goalsBinding.tvTitle).performClick();
                return;
        }
    }
}
