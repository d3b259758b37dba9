/*
 * Flow collector that applies a club to the session request form: kind 0 stores the emitted club
 * in the request view model and shows its name, and any other kind clears both the selection and
 * the field. Both branches then refresh the submit button.
 */
package app.ui.hilt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import models.domain.user.Club;

public final class ClubSelectAction implements FlowCollector {

    /**
     * Set at construction and fixed; 0 means select, and every other value means clear.
     */
    public final int kind;
    public final RequestSessionFragment owner;

    public ClubSelectAction(RequestSessionFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a Club, or the cast fails with ClassCastException.
        Club applyClub = (Club) obj;
        return this.applyClub(applyClub);
    }

    public Unit applyClub(Club it) {
        switch (this.kind) {
            case 0:
                {
                    RequestSessionFragment.Companion companion = RequestSessionFragment.Companion;
                    this.owner.getRequestViewModel().setSelectedClub(it);
                    this.owner.getBinding().edtClub.setText(it.getName());
                    this.owner.updateSubmitButton();
                    break;
                }
            default:
                {
                    RequestSessionFragment.Companion companion = RequestSessionFragment.Companion;
                    this.owner.getRequestViewModel().setSelectedClub(null);
                    this.owner.getBinding().edtClub.setText("");
                    this.owner.updateSubmitButton();
                    break;
                }
        }

        return Unit.INSTANCE;
    }

}
