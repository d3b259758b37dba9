/*
 * Collects UiResource values from flows on the suspension screen and applies them to the target
 * fragment. The index picks the meaning of each value. Index 0 fills the menu items. Index 1 takes
 * uploaded documents, appends their ids and submits. Index 2 takes a created suspension, shares
 * it, runs the submit callback and pops the back stack. Any other index takes a saved suspension,
 * shares it, runs the callback and dismisses the form. For indexes 1 and above, Loading shows the
 * progress indicator, and Error or Success hides it.
 */
package app.account2;

import apis.UiResource;

import app.event.ClearFilters;
import app.screens.BaseBottomSheet;
import fr.drameza.memberapp.MainSharedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.user.Document;
import models.domain.user.Suspension;

/**
 * Collects the resources of the suspension screen; {@link #index} selects which flow is handled.
 */
public final class SuspensionResourceCallback implements FlowCollector {

    /**
     * The index is stored as given. Any value above 2 is handled by the default branch.
     */
    public SuspensionResourceCallback(SuspendSubscriptionFragment2 target, int suspensionResourceCallback) {
        this.index = suspensionResourceCallback;
        this.target = target;
    }

    public final int index;
    public final SuspendSubscriptionFragment2 target;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        UiResource resource = (UiResource) value;
        // Every arm does the same thing, so the index only matters inside handleResource.
        switch (i) {
            case 0:
                handleResource(resource);
                return unit;
            case 1:
                handleResource(resource);
                return unit;
            case 2:
                handleResource(resource);
                return unit;
            default:
                handleResource(resource);
                return unit;
        }
    }

    public final Object handleResource(UiResource resource) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SuspendSubscriptionFragment2 filterFragment = this.target;
        switch (i) {
            case 0:
                // Loading and Error are ignored for the menu, which keeps its previous items.
                if (resource instanceof UiResource.Success) {
                    UiResource.Success success = (UiResource.Success) resource;
                    filterFragment.setMenuItems((List) success.getData());
                }
                return unit;
            case 1:
                if (resource instanceof UiResource.Loading) {
                    // Each Loading shows the indicator. The Error and Success arms both hide it
                    // again.
                    filterFragment.showLoading();
                } else if (resource instanceof UiResource.Error) {
                    filterFragment.hideLoading();
                    UiResource.Error error = (UiResource.Error) resource;
                    // The HTTP exception and message from the error are shown through the bottom
                    // sheet's shared helper.
                    BaseBottomSheet.showHttpError(filterFragment, error.getHttpException(), error.getMessage());
                } else if (resource instanceof UiResource.Success) {
                    filterFragment.hideLoading();
                    // Ids are appended to the list that DialogClickListener's submit branch just
                    // rebuilt from attachments that already had ids. For example, 1 kept id plus 2
                    // uploaded documents gives 3 ids.
                    for (Document document : (List<Document>) ((UiResource.Success) resource).getData()) {
                        filterFragment.getDocumentIds().add(Integer.valueOf(document.getId()));
                    }
                    // The submission starts only after every returned id is in the list.
                    filterFragment.submitSuspension();
                }
                return unit;
            case 2:
                if (resource instanceof UiResource.Loading) {
                    filterFragment.showLoading();
                } else if (resource instanceof UiResource.Error) {
                    filterFragment.hideLoading();
                    UiResource.Error createError = (UiResource.Error) resource;
                    BaseBottomSheet.showHttpError(filterFragment, createError.getHttpException(), createError.getMessage());
                } else if (resource instanceof UiResource.Success) {
                    filterFragment.hideLoading();
                    Suspension suspension = (Suspension) ((UiResource.Success) resource).getData();
                    // The suspension's id is copied into its request id before it is handed to the
                    // shared view model.
                    suspension.setRequestId(suspension.getId());
                    filterFragment.getMainSharedViewModel().updateSuspension(suspension);
                    // The listener runs before the form goes away: its back-stack entry is popped,
                    // so the summary comes back to the screen the form was opened from.
                    filterFragment.getOnSubmitCallback().invoke();
                    filterFragment.getParentFragmentManager().popBackStack();
                    // ClearFilters is dispatched after the form's back-stack entry has been
                    // popped.
                    filterFragment.dispatch(ClearFilters.INSTANCE);
                }
                return unit;
            default:
                if (resource instanceof UiResource.Loading) {
                    filterFragment.showLoading();
                } else if (resource instanceof UiResource.Error) {
                    filterFragment.hideLoading();
                    UiResource.Error saveError = (UiResource.Error) resource;
                    BaseBottomSheet.showHttpError(filterFragment, saveError.getHttpException(), saveError.getMessage());
                } else if (resource instanceof UiResource.Success) {
                    filterFragment.hideLoading();
                    Suspension savedSuspension = (Suspension) ((UiResource.Success) resource).getData();
                    savedSuspension.setRequestId(savedSuspension.getId());
                    filterFragment.getMainSharedViewModel().updateSuspension(savedSuspension);
                    // Unlike index 2, this branch dismisses the form itself, leaves the back stack
                    // alone and dispatches no ClearFilters.
                    filterFragment.getOnSubmitCallback().invoke();
                    filterFragment.dismissAllowingStateLoss();
                }
                return unit;
        }
    }
}
