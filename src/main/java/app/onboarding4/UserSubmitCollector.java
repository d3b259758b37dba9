/*
 * Follows the state of the profile submission for SummaryQuestionnaireFragment. Loading shows the
 * progress dialog. An error dismisses the dialog and passes the HTTP exception and message to the
 * fragment's handler. Success dismisses it, stores the returned user in the shared onboarding view
 * model and emits EditClicked. QuestionnaireFlowController answers EditClicked by running its
 * pendingCallback, if one is set.
 */
package app.onboarding4;

import apis.UiResource;

import app.event.EditClicked;
import models.domain.user.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserSubmitCollector implements FlowCollector {
    public final SummaryQuestionnaireFragment fragment;

    public UserSubmitCollector(SummaryQuestionnaireFragment summaryQuestionnaireFragment) {
        this.fragment = summaryQuestionnaireFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource uiResource = (UiResource) value;
        SummaryQuestionnaireFragment summaryQuestionnaireFragment = this.fragment;
        if (uiResource instanceof UiResource.Loading) {
            summaryQuestionnaireFragment.showProgressDialog();
        } else if (uiResource instanceof UiResource.Error) {
            summaryQuestionnaireFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            summaryQuestionnaireFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            summaryQuestionnaireFragment.dismissDialog();
            // The user is stored before the event is emitted, so whatever handles EditClicked can
            // already read it from the view model.
            summaryQuestionnaireFragment.getOnboardingViewModel().setUser((User) ((UiResource.Success) uiResource).getData());
            summaryQuestionnaireFragment.emitEvent(EditClicked.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
