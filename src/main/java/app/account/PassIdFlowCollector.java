/*
 * Collects a flow of UiResource<PassId> results for a BaseAccountFragment. On Success it hides
 * loading. If the model's user has an in-app pass available, it saves the pass id in app
 * preferences under the user's id; otherwise it passes a download link built from prontoId, or
 * null, to showMessage. Either success path then calls onAccountReady, and errors are reported
 * through BaseBottomSheet.showHttpError.
 */
package app.account;

import apis.UiResource;
import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.user.PassId;
import app.screens.BaseBottomSheet;

public final class PassIdFlowCollector implements FlowCollector
{
    public final BaseAccountFragment fragment;

    public PassIdFlowCollector(BaseAccountFragment baseaccountfragment)
    {
        fragment = baseaccountfragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation)
    {
        UiResource resource = (UiResource)obj;
        if (resource instanceof UiResource.Loading)
        {
            fragment.showLoading();
        } else
        if (resource instanceof UiResource.Success)
        {
            fragment.hideLoading();
            // The payload is cast to PassId; any other payload type throws ClassCastException.
            PassId data = (PassId)((UiResource.Success)resource).getData();
            if (fragment.getModel().getUser().isInAppPassAvailable())
            {
                MainSharedViewModel mainsharedviewmodel = fragment.getModel();
                String passId = data.getPassId();
                Long long1 = mainsharedviewmodel.getUser().getSamUser().getUserId();
                // The pass id is stored under the boxed Long user id taken from the model's user.
                mainsharedviewmodel.appPreferences.savePassId(long1, passId);
            } else
            {
                String prontoId = data.getProntoId();
                int i;
                // i is 1 for a null or empty prontoId, which sends null to showMessage. Any
                // non-empty id, such as "abc", gives i = 0 and a link with that id placed before
                // "/google".
                if (prontoId == null || prontoId.length() == 0)
                {
                    i = 1;
                } else
                {
                    i = 0;
                }
                fragment.showMessage(i == 0 ? "https://app.prontocx.com/pass_downloads/" + prontoId + "/google" : null);
            }
            // Reached after either success path, so the account is marked ready whether the id was
            // saved or the link was shown.
            fragment.onAccountReady();
        } else
        if (resource instanceof UiResource.Error)
        {
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error)resource;
            BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
