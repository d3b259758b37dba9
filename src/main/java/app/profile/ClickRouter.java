/*
 * Turns clicks in SettingFragment into UI events or a logout confirmation. The classId passed at
 * construction fixes which of seven handlers onClick calls, so one listener class serves several
 * buttons. Most handlers emit a singleton event through the fragment's emitEvent.
 */
package app.profile;

import android.view.View;

import callbacks.TaskDispatcher;
import app.event.CloseClicked;
import app.event.LaunchClicked;
import app.event.MenuClicked;
import app.event.PlayClicked;
import app.event.RefreshRequested;
import app.event.SelectAllClicked;

import extensions.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

public final class ClickRouter implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int classId;
    public final SettingFragment fragment;

    public ClickRouter(SettingFragment settingFragment, int classId) {
        this.classId = classId;
        this.fragment = settingFragment;
    }

    private final void emitSelectAllClicked(View view) {
        // This check throws if the listener was built with a null fragment, and every handler
        // repeats it before touching the fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(SelectAllClicked.INSTANCE);
    }

    private final void emitMenuClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(MenuClicked.INSTANCE);
    }

    private final void confirmLogout(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The prompt text is resolved at click time, which needs the fragment attached to a
        // context.
        String string = this.fragment.getString(R.string.notify_verify_logout_action);
        // Nothing is emitted from this handler. The fragment and id 22 go to a TaskDispatcher that
        // is handed to ConfirmDialog, and any follow-up action lives there rather than in this
        // listener.
        ConfirmDialog.showConfirmDialog(this.fragment, string, new TaskDispatcher(this.fragment, 22), null);
    }

    private final void emitRefreshRequested(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(RefreshRequested.INSTANCE);
    }

    private final void emitLaunchClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(LaunchClicked.INSTANCE);
    }

    private final void emitCloseClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(CloseClicked.INSTANCE);
    }

    private final void emitPlayClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(PlayClicked.INSTANCE);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 each have their own case. A 6, or any other value, falls to the default and
        // emits PlayClicked, so a mistyped id is not rejected.
        switch (this.classId) {
            case 0:
                emitSelectAllClicked(view);
                return;
            case 1:
                emitMenuClicked(view);
                return;
            case 2:
                confirmLogout(view);
                return;
            case 3:
                emitRefreshRequested(view);
                return;
            case 4:
                emitLaunchClicked(view);
                return;
            case 5:
                emitCloseClicked(view);
                return;
            default:
                emitPlayClicked(view);
                return;
        }
    }
}
