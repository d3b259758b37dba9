/*
 * Collects a flow of UiResource states for a video category and maps each state onto the
 * fragment's UI. Loading shows a progress dialog, an error goes to the fragment's HTTP error
 * handling with its exception and message, and success dismisses the dialog and displays the
 * delivered VideoCategory. Any other state is ignored, and emit returns Unit without suspending.
 */
package app.ui.videos;

import kotlinx.coroutines.flow.FlowCollector;

import apis.UiResource;

import models.domain.videos_training.VideoCategory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VideoCategoryCollector implements FlowCollector {

    public final VideoCategoryFragment fragment;

    public VideoCategoryCollector(VideoCategoryFragment videoCategoryFragment) {
        this.fragment = videoCategoryFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource uiResource = (UiResource) obj;
        boolean z = uiResource instanceof UiResource.Loading;
        VideoCategoryFragment fragment = this.fragment;
        if (z) {
            fragment.showProgressDialog();
        } else if (uiResource instanceof UiResource.Error) {
            UiResource.Error error = (UiResource.Error) uiResource;
            UiResource.Error.HttpException httpException = error.getHttpException();
            String message = error.getMessage();
            fragment.handleHttpError(httpException, message, null);
        } else if (uiResource instanceof UiResource.Success) {
            fragment.dismissDialog();
            UiResource.Success success = (UiResource.Success) uiResource;
            // getData is cast to VideoCategory, so a success on this flow must carry category
            // data.
            fragment.showCategory((VideoCategory) success.getData());
        }
        return Unit.INSTANCE;
    }
}
