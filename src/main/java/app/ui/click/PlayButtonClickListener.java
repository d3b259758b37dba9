/*
 * Forwards a click on either of two play buttons to a shared Signal. Both kinds end the same way,
 * checking the signal is non-null and firing it. They differ only in which button class's
 * DEFAULT_INDEX they read first.
 */
package app.ui.click;

import android.view.View;

import common_ui.business_components.videos_training.playing_button.PlayListButton;
import common_ui.business_components.videos_training.playing_button.PlayingButton;

import events.Signal;

import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Signal listener;

    public PlayButtonClickListener(Signal signal, int i) {
        this.kind = i;
        this.listener = signal;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Signal signal = this.listener;
        switch (i) {
            case 0:
                int i2 = PlayListButton.DEFAULT_INDEX;
                // A null signal throws here before anything fires.
                Intrinsics.checkNotNullParameter(signal, "$listener");
                signal.signal();
                return;
            default:
                int i3 = PlayingButton.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(signal, "$listener");
                signal.signal();
                return;
        }
    }
}
