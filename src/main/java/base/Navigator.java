package base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Places screens in one container of one fragment manager. Subclasses say which container and
 * which manager (an activity's, or a host fragment's child manager).
 */
public abstract class Navigator {

    public abstract int getContainerId();

    public abstract FragmentManager getFragmentManager();

    /**
     * Shows the fragment in the container, on the back stack unless told otherwise.
     */
    public final void navigateTo(Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(getContainerId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public final void navigateTo(Fragment fragment) {
        navigateTo(fragment, true);
    }

    /**
     * Replaces the shown screen; it goes on the back stack only when asked.
     */
    public final void replaceFragment(Fragment fragment, boolean addToBackStack) {
        navigateTo(fragment, addToBackStack);
    }

    /**
     * The call form of callers that leave arguments to their defaults: bit 2 of defaults leaves
     * addToBackStack to its default (bit 4, the tag, always defaults to the class name).
     */
    public static void navigateTo(Navigator navigator, Fragment fragment, boolean addToBackStack, int defaults) {
        navigator.navigateTo(fragment, (defaults & 2) != 0 || addToBackStack);
    }

    public static void navigateTo(Navigator navigator, Fragment fragment, int defaults) {
        navigateTo(navigator, fragment, true, defaults);
    }

    public static void replaceFragment(Navigator navigator, Fragment fragment, boolean addToBackStack, int defaults) {
        navigator.replaceFragment(fragment, (defaults & 2) == 0 && addToBackStack);
    }

    /**
     * The arguments bundle of the given key/value pairs.
     */
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /**
     * Opens the url in the browser or the app that handles it.
     */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the legal document in the browser.
     */
    public final void openDocument(android.content.Context context, document.DocumentType document) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.url)));
    }

    /**
     * Opens the pass help page in the browser.
     */
    public final void openPass(android.content.Context context, pass.PassAction action) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
    }
}
