/*
 * Provides an activity-level component through two cooperating holders, creating it lazily and
 * once per holder. A kind 0 holder builds a ViewModelRegistry from the component held by its kind
 * 1 partner. The kind 1 holder stores that component inside a ComponentViewModel in the activity's
 * ViewModelStore, so the component lives as long as that store keeps its view models. Both kinds
 * use double-checked locking on the volatile cache.
 */
package hilt.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.component.ComponentSource;
import app.main.AppComponent;
import app.main.ViewModelComponent;
import app.main.ViewModelRegistry;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ActivityComponentHolder implements ComponentSource {
    public volatile Object cachedComponent;
    // 0: activity component, 1: component retained in a ViewModel
    public final int kind;
    /**
     * Guards only the first creation; later reads see the volatile cache and skip the lock.
     */
    public final Object lock;
    public final Activity activity;
    /**
     * For kind 0 this is the partner kind 1 holder; for kind 1 it is the activity itself, used as
     * the factory's Context.
     */
    public final Object componentManager;

    /**
     * Kind 0 pairs itself with a kind 1 holder over the same object, which serves as the source of
     * the retained component. The cast means the activity must be a ComponentActivity, or
     * construction throws ClassCastException.
     */
    public ActivityComponentHolder(Activity activity) {
        this.kind = 0;
        this.lock = new Object();
        this.activity = activity;
        this.componentManager = new ActivityComponentHolder((ComponentActivity) activity);
    }

    public ActivityComponentHolder(ComponentActivity baseBindingFragment4) {
        this.kind = 1;
        this.lock = new Object();
        this.activity = baseBindingFragment4;
        this.componentManager = baseBindingFragment4;
    }

    /**
     * Only the kind 0 path calls this. The Application must be a ComponentSource; otherwise an
     * IllegalStateException is thrown, with text that depends on whether the Application is the
     * plain framework class.
     */
    public final Object createComponent() {
        Activity activity = this.activity;
        if (activity.getApplication() instanceof ComponentSource) {
            // Asking the partner triggers, on first use, the ViewModel lookup in its component
            // method.
            ViewModelComponent retainedComponent = (ViewModelComponent) ((ComponentSource) this.componentManager).component();
            ViewModelComponent self = retainedComponent.self;
            AppComponent appComponent = retainedComponent.component;
            activity.getClass();
            return new ViewModelRegistry(appComponent, self);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
        stringBuilder.append(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + activity.getApplication().getClass());
        throw new IllegalStateException(stringBuilder.toString());
    }

    @Override
    public final Object component() {
        // Constructors only ever set 0 or 1, so default is the kind 1 path.
        switch (this.kind) {
            case 0:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            this.cachedComponent = createComponent();
                        }
                    }
                }
                return this.cachedComponent;
            default:
                if (this.cachedComponent == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponent == null) {
                            // Both casts target the same ComponentActivity that was passed to the
                            // kind 1 constructor.
                            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.activity;
                            Context context = (Context) this.componentManager;
                            ViewModelFactory factory = new ViewModelFactory(context);
                            ViewModelStore viewModelStore = owner.getViewModelStore();
                            CreationExtras defaultCreationExtras;
                            // Owners without a default factory get empty extras.
                            if (owner instanceof HasDefaultViewModelProviderFactory) {
                                defaultCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                            } else {
                                defaultCreationExtras = CreationExtras.Empty.INSTANCE;
                            }
                            ViewModelProvider vVar = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);
                            KClass kClass = Reflection.getOrCreateKotlinClass(ComponentViewModel.class);
                            String qualifiedName2 = kClass.getQualifiedName();
                            if (qualifiedName2 != null) {
                                // The key is the default-key prefix plus the class name, so later
                                // lookups on the same store return the stored ComponentViewModel
                                // without calling the factory again; only the first lookup creates
                                // a new component.
                                this.cachedComponent = ((ComponentViewModel) vVar.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2, kClass)).component;
                            } else {
                                // Reached only when Kotlin gives no qualified name, which does not
                                // happen for the top-level ComponentViewModel class.
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                            }
                        }
                    }
                }
                return this.cachedComponent;
        }
    }
}
