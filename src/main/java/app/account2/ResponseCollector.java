/*
 * Collects NetworkResponse values for ImageDetailDialogFragment. A success passes the whole
 * response body as bytes to showBytes, while an API, network or unknown error hides the loading
 * view and shows a generic error alert. Any other response type is ignored.
 */
package app.account2;

import android.view.View;

import apis.NetworkResponse;

import fr.metabolik.memberapp.R;

public final class ResponseCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ImageDetailDialogFragment fragment;

    public ResponseCollector(ImageDetailDialogFragment imageDetailDialogFragment) {
        this.fragment = imageDetailDialogFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // A value that is not a NetworkResponse fails this cast with a ClassCastException.
        NetworkResponse networkResponse = (NetworkResponse) obj;
        boolean z = networkResponse instanceof NetworkResponse.Success;
        ImageDetailDialogFragment imageDetailDialogFragment = this.fragment;
        if (z) {
            NetworkResponse.Success success = (NetworkResponse.Success) networkResponse;
            try {
                // bytes() reads the full body into memory, and an IOException is rethrown as an
                // unchecked exception, which ends the collection with that exception.
                imageDetailDialogFragment.showBytes(((okhttp3.ResponseBody) success.getBody()).bytes());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } else if (networkResponse instanceof NetworkResponse.ApiError
                || networkResponse instanceof NetworkResponse.NetworkError
                || networkResponse instanceof NetworkResponse.UnknownError) {
            View view = imageDetailDialogFragment.getBinding().viewLoading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewLoading");
            // 8 is View.GONE, so the loading view stops taking up layout space before the alert
            // appears.
            view.setVisibility(8);
            String string = imageDetailDialogFragment.getString(R.string.error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = imageDetailDialogFragment.getString(R.string.error_api_technical);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            imageDetailDialogFragment.showAlert(string, string2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
