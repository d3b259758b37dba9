/*
 * Acts as a lazy zero-argument factory tied to one BaseBindingFragment4: invoke() switches on kind
 * and builds or fetches a single object for that owner. Kind 0 creates an h1_2 from the owner's
 * application, the owner itself and its intent extras. Kind 1 reports the screen fully drawn. Kind
 * 2 wraps the owner's draw executor in a ViewModelState together with a kind-1 factory. Kind 3
 * creates a BackDispatcher and, on API 33 and later, hooks it to the owner. Every other kind
 * returns either the owner's default view-model factory or its view-model store, read at the
 * moment invoke() runs.
 */
package app.action;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.p1_2;

import hi.PickerCallback;

public final class ComponentFactory extends ii.l_2 implements PickerCallback {
    /**
     * Chooses what invoke() returns. Kinds 4, 8, 12, 14, 16 and 18 yield the default factory. Kind
     * 5 and every kind not matched elsewhere yield the view-model store.
     */
    public final int kind;
    public final BaseBindingFragment4 owner;

    public ComponentFactory(BaseBindingFragment4 baseBindingFragment4, int kind) {
        super(0);
        this.kind = kind;
        this.owner = baseBindingFragment4;
    }

    /**
     * Both switch arms call the same getter, so the result does not depend on kind.
     */
    public final m1_2 defaultViewModelFactory() {
        int i = this.kind;
        BaseBindingFragment4 baseBindingFragment4 = this.owner;
        switch (i) {
            case 4:
            case 8:
            case 12:
            case 14:
            case 16:
            case 18:
                return baseBindingFragment4.getDefaultViewModelProviderFactory();
            default:
                return baseBindingFragment4.getDefaultViewModelProviderFactory();
        }
    }

    public final p1_2 viewModelStore() {
        int i = this.kind;
        BaseBindingFragment4 baseBindingFragment4 = this.owner;
        switch (i) {
            case 5:
            case 9:
            case 13:
            case 15:
            case 17:
            case 19:
                return baseBindingFragment4.getViewModelStore();
            default:
                return baseBindingFragment4.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        BaseBindingFragment4 baseBindingFragment4 = this.owner;
        switch (this.kind) {
            case 0:
                Application application = baseBindingFragment4.getApplication();
                // With no intent, h1_2 receives a null bundle instead of extras.
                if (baseBindingFragment4.getIntent() != null) {
                    bundle = baseBindingFragment4.getIntent().getExtras();
                } else {
                    bundle = null;
                }
                return new h1_2(application, baseBindingFragment4, bundle);
            case 1:
                baseBindingFragment4.reportFullyDrawn();
                return vh.o_2.a;
            case 2:
                // The nested factory uses kind 1, so running it calls reportFullyDrawn on the same
                // owner.
                return new ViewModelState(baseBindingFragment4.drawExecutor, new ComponentFactory(baseBindingFragment4, 1));
            case 3:
                BackDispatcher backDispatcher = new BackDispatcher(new DateItem(baseBindingFragment4, 1));
                // Below API 33 the dispatcher is returned without any platform wiring.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The Settings observer is added to the owner's lifecycle directly only on the
                    // main thread. From any other thread, an ActionRunnable is posted to the main
                    // looper instead.
                    if (!tb.h_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new ActionRunnable(0, baseBindingFragment4, backDispatcher));
                    } else {
                        baseBindingFragment4.getClass();
                        baseBindingFragment4.lifecycle.a(new Settings(0, backDispatcher, baseBindingFragment4));
                    }
                }
                return backDispatcher;
            case 4:
                return defaultViewModelFactory();
            case 5:
                return viewModelStore();
            case 8:
                return defaultViewModelFactory();
            case 9:
                return viewModelStore();
            case 12:
                return defaultViewModelFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultViewModelFactory();
            // Reached by kind 19 and by any kind with no case of its own, such as 6 or 20; each of
            // these gets the view-model store.
            default:
                return viewModelStore();
        }
    }
}
