/*
 * Collector for a UiResource flow on MyBookingFragment. An Error goes to handleHttpError with its
 * HTTP exception and message, a Success makes the fragment refresh its bookings, and any other
 * state is ignored.
 */
package app.booking.view;

import apis.UiResource;

import oi.s_2;

public final class ResourceCollector implements al.c_2 {

    public final MyBookingFragment fragment;

    public ResourceCollector(final MyBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(final Object value, final zh.d_2 continuation) {
        final UiResource response = (UiResource) value;
        if (response instanceof UiResource.Error) {
            final UiResource.Error error = (UiResource.Error) response;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (response instanceof UiResource.Success) {
            s_2[] properties = MyBookingFragment.bindingProperties;
            fragment.refreshBookings();
        }
        // The same vh.o_2.a value is returned whatever the input.
        return vh.o_2.a;
    }

}
