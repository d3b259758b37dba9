package app.ui.hilt;

import companions.Companion;

import coroutine.SuspendContinuation;

import flow.ValueCollector;

import lang.UnitValue;

import models.domain.user.Club;

/**
 * Kind 0 stores the emitted club and shows its name. Any other kind ignores the emitted value and
 * clears both.
 */
public final class ClubSelectAction implements ValueCollector {

    public final int kind;
    public final RequestSessionFragment owner;

    public ClubSelectAction(RequestSessionFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        Club applyClub = (Club) obj;
        return this.applyClub(applyClub);
    }

    public UnitValue applyClub(Club it) {
        switch (this.kind) {
            case 0:
                {
                    Companion companion = RequestSessionFragment.Companion;
                    this.owner.getRequestViewModel().selectedClub = it;
                    this.owner.getBinding().clubName.setText(it.getName());
                    // Called after every selection change so the button reflects the current
                    // selectedClub.
                    this.owner.updateSubmitButton();
                    break;
                }
            default:
                {
                    Companion companion = RequestSessionFragment.Companion;
                    this.owner.getRequestViewModel().selectedClub = null;
                    this.owner.getBinding().clubName.setText("");
                    this.owner.updateSubmitButton();
                    break;
                }
        }

        return UnitValue.INSTANCE;
    }

}
