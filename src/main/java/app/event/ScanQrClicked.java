/*
 * Shared, data-free QR-scan click that belongs to the sign-up event group.
 */
package app.event;

public final class ScanQrClicked implements SignUpEvent {
    public static final ScanQrClicked INSTANCE = new ScanQrClicked();
}
