/*
 * Collects a flow of UiResource<PassId> results for a BaseSharedFragment. On Success it hides
 * loading. If the user has an in-app pass available, it stores the pass id in app preferences
 * under the user's id; otherwise it builds a download link from prontoId and hands that link, or
 * null, to onAccountIdLoaded. Both success paths end with onModelReady, while Loading and Error
 * toggle the spinner and show the error.
 */
package app.account;

import apis.UiResource;
import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.user.PassId;

public final class PassIdCollector implements FlowCollector
{
    public final BaseSharedFragment fragment;

    public PassIdCollector(BaseSharedFragment basesharedfragment)
    {
        fragment = basesharedfragment;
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
            // The payload must be a PassId, or the cast throws ClassCastException.
            PassId data = (PassId)((UiResource.Success)resource).getData();
            if (fragment.getMainModel().getUser().isInAppPassAvailable())
            {
                MainSharedViewModel mainsharedviewmodel = fragment.getMainModel();
                String passId = data.getPassId();
                Long long1 = mainsharedviewmodel.getUser().getSamUser().getUserId();
                // The boxed Long user id is passed as it is, together with the pass id from the
                // payload.
                mainsharedviewmodel.appPreferences.savePassId(long1, passId);
            } else
            {
                String prontoId = data.getProntoId();
                int i;
                // Null and empty prontoId are treated alike: i becomes 1 and null is passed on
                // instead of a link. For example, "abc" gives i = 0 and a link with "abc" between
                // the fixed base path and "/google".
                if (prontoId == null || prontoId.length() == 0)
                {
                    i = 1;
                } else
                {
                    i = 0;
                }
                fragment.onAccountIdLoaded(i == 0 ? "https://app.prontocx.com/pass_downloads/" + prontoId + "/google" : null);
            }
            // Runs on both success paths, after the id is stored or the link is delivered, and
            // never on Loading or Error.
            fragment.onModelReady();
        } else
        if (resource instanceof UiResource.Error)
        {
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error)resource;
            fragment.showError(error.getHttpException(), error.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}
