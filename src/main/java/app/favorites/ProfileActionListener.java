/*
 * Table action for one duo member row, capturing that member's profile and row position when the
 * row is bound.
 */
package app.favorites;

import models.domain.user.Profile;

import actions.TableActionListener;

public final class ProfileActionListener implements TableActionListener {
    public final Profile profile;
    public final DuoPersonAdapter adapter;
    public final int position;

    public ProfileActionListener(Profile profile, DuoPersonAdapter duoPersonAdapter, int position) {
        this.profile  = profile;
        this.adapter    = duoPersonAdapter;
        this.position   = position;
    }

    /**
     * The tapped member becomes the selection of the duo screen (the adapter's listener).
     */
    @Override
    public void onUserTableClicked() {
        // The profile is set before the position, both on the fragment held by the adapter; the
        // profile may be null.
        adapter.listener.setProfile(profile);
        adapter.listener.setSelectedPosition(position);
    }
}
