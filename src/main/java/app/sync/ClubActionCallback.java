/*
 * Packs three callback roles into one object that holds a kind, an index and two untyped
 * references, host and payload, which each entry point casts to the types it needs. invoke binds a
 * subscriber to two holders, call re-runs a sync for an item with the next attempt number, and h
 * applies a club select or deselect action from a result bundle to a find-clubs dialog. Only
 * invoke reads kind, so host and payload must match the role the object is registered for.
 */
package app.sync;

import android.os.Bundle;

import androidx.fragment.app.m1_2;

import consumers.ResultConsumer;

import app.evmetix.FindClubsDialog;

import holders.Holder;
import holders.Subscriber;

import model.SyncItem;

import models.domain.user.Club;

import synchronization.SyncCallable;

import java.util.Iterator;

public final class ClubActionCallback implements SyncCallable, ResultConsumer, m1_2
{
    /**
     * Selects the branch in invoke; the first constructor fixes it at 1, and any other value makes
     * invoke do nothing.
     */
    public final int kind;
    public final int index;
    public final Object host;
    public final Object payload;

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 1: {
                Holder viewHolder = (Holder) this.host;
                Holder holder = (Holder) this.payload;
                Subscriber subscriber = (Subscriber) value;
                // prepare always runs before bind, so the subscriber is reset before it receives
                // the index and both holders.
                subscriber.prepare();
                subscriber.bind(this.index, viewHolder, holder);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final Object call() {
        SyncContext context = (SyncContext) this.host;
        SyncItem item = (SyncItem) this.payload;
        // The stored index is the attempt just made, so the retry passes index plus one; index 0
        // becomes attempt 1.
        int attempt = this.index + 1;
        ((SyncWorker) context.state).sync(item, attempt, false);
        return null;
    }

    @Override
    public final void h(Bundle bundle, String requestKey) {
        FindClubsDialog fragment = (FindClubsDialog) this.host;
        Club itemClub = (Club) this.payload;
        // Action 1 selects and action 2 deselects; any other value returns early and skips the
        // final scroll.
        switch (bundle.getInt("action")) {
            case 1:
                if (!fragment.getFindClubViewModel().multiSelect) {
                    // Position of the previously selected club, or -1 if none.
                    Iterator iterator = fragment.getAdapter().clubs.iterator();
                    // Counts the clubs before the first selected one: with clubs A, B, C and B
                    // selected, previous ends at 1; with nothing selected or an empty list it
                    // becomes -1.
                    int previous = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            previous = -1;
                            break;
                        }
                        Club club = (Club) iterator.next();
                        if (fragment.getAdapter().selectedIds.contains(club.getId())) {
                            break;
                        }
                        previous++;
                    }
                    // Clearing before adding leaves exactly one selected id in single-select mode.
                    fragment.getAdapter().selectedIds.clear();
                    fragment.getAdapter().selectedIds.add(itemClub.getId());
                    fragment.getAdapter().scrollTo(previous);
                } else {
                    fragment.getAdapter().select(itemClub);
                }

                fragment.getMainViewModel().add(itemClub);
                break;
            case 2:
                if (!fragment.getFindClubViewModel().multiSelect) {
                    fragment.getAdapter().selectedIds.clear();
                    fragment.getMainViewModel().remove(itemClub);
                } else {
                    fragment.getMainViewModel().remove(itemClub);
                    fragment.getAdapter().deselect(itemClub);
                }
                break;
            default:
                return;
        }

        // Reached after either action, so the acted-on row at the stored index is scrolled to.
        fragment.getAdapter().scrollTo(this.index);
    }

    public ClubActionCallback(int index, Holder host, Holder payload) {
        this.kind = 1;
        this.index = index;
        this.host = host;
        this.payload = payload;
    }

    public ClubActionCallback(Object host, Object payload, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.index = index;
    }
}
