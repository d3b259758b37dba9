package app.booking.view;

/**
 * My bookings' injector: the component that serves the screen implements it. Its one injected
 * member, the analytics buffer, is read from the component by InjectableFragment.
 */
public interface MyBookingFragmentInjector {
}
