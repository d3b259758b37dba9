package app.account2;

import android.view.View;

import apis.NetworkResponse;

import fr.metabolik.memberapp.R;

/**
 * Handles network responses for ImageDetailDialogFragment.
 */
public final class ResponseCollector implements al.c_2 {
    public final ImageDetailDialogFragment fragment;

    public ResponseCollector(ImageDetailDialogFragment imageDetailDialogFragment) {
        this.fragment = imageDetailDialogFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        boolean z = networkResponse instanceof NetworkResponse.Success;
        ImageDetailDialogFragment imageDetailDialogFragment = this.fragment;
        if (z) {
            NetworkResponse.Success success = (NetworkResponse.Success) networkResponse;
            oi.s_2[] kPropertyArr = ImageDetailDialogFragment.properties;
            // Success hands the body's bytes to showBytes.
            imageDetailDialogFragment.showBytes(((gl.r0_2) success.getBody()).a());
        } else if (networkResponse instanceof NetworkResponse.ApiError
                || networkResponse instanceof NetworkResponse.NetworkError
                || networkResponse instanceof NetworkResponse.UnknownError) {
            // All three failure kinds hide the loading view and show one generic technical error.
            // Any other response type is ignored.
            oi.s_2[] kPropertyArr2 = ImageDetailDialogFragment.properties;
            View view = imageDetailDialogFragment.getBinding().loadingView;
            tb.h_2.i(view, "viewLoading");
            // 8 is View.GONE, so the view also stops taking layout space.
            view.setVisibility(8);
            String string = imageDetailDialogFragment.getString(R.string.error);
            tb.h_2.i(string, "getString(...)");
            String string2 = imageDetailDialogFragment.getString(R.string.error_api_technical);
            tb.h_2.i(string2, "getString(...)");
            imageDetailDialogFragment.showAlert(string, string2);
        }
        // Always returns the unit value, whatever the response.
        return vh.o_2.a;
    }
}
