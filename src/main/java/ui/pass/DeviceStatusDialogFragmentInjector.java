package ui.pass;

/**
 * Injector of DeviceStatusDialogFragment. The fragment component, AppComponentImpl, implements it; the screen's Hilt
 * base reads its members through it.
 */
public interface DeviceStatusDialogFragmentInjector {
}
