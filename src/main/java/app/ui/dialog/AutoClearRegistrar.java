/*
 * Ties an auto-cleared value to a fragment's lifecycle. From creation it watches the fragment's
 * view lifecycle owner, so each new view gets a clearing observer. It stops watching when the
 * fragment is destroyed, which is the only thing that ends the forever observation.
 */
package app.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AutoClearRegistrar implements DefaultLifecycleObserver {
    public final AutoClearedValue owner;
    public final ViewLifecycleObserver observer;

    public AutoClearRegistrar(AutoClearedValue owner) {
        this.owner = owner;
        this.observer = new ViewLifecycleObserver(owner);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ((Fragment) this.owner.owner).getViewLifecycleOwnerLiveData().observeForever(this.observer);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ((Fragment) this.owner.owner).getViewLifecycleOwnerLiveData().removeObserver(this.observer);
    }
}
