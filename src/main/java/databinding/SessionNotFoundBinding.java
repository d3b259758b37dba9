package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * The views of the "no session found" panel of the session list: its message and the small-group
 * request button with its "sent" marker. Bound against a root that includes the panel.
 */
public final class SessionNotFoundBinding {
    public final Button requestSession;
    public final Button requestSessionSent;
    public final TextView textNotify;

    public SessionNotFoundBinding(Button requestSession, Button requestSessionSent, TextView textNotify) {
        this.requestSession = requestSession;
        this.requestSessionSent = requestSessionSent;
        this.textNotify = textNotify;
    }

    public static SessionNotFoundBinding bind(View rootView) {
        int[] ids = {R.id.request_session, R.id.request_session_sent, R.id.text_notify};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new SessionNotFoundBinding((Button) views[0], (Button) views[1], (TextView) views[2]);
    }
}
