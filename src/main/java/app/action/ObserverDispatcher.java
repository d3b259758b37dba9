/*
 * The constructors fix kind and target, and a(source, event) switches on kind to react to each
 * event. Kind 0 makes sure a BaseBindingFragment4 has a view-model store and then unregisters.
 * Kind 2 requires the first event to be ON_CREATE before calling its target. Kind 4 cancels a
 * handle. The default kind drops a ViewContextWrapper's inflaters on ON_DESTROY.
 */
package app.action;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.p1_2;

import a2.PathJoiner;
import hilt.component.ViewContextWrapper;
import o2.CancelHandle;

import java.util.HashMap;

/** Lifecycle observer whose reaction to an event is selected by {@code kind}. */
public final class ObserverDispatcher implements androidx.lifecycle.y_2 {
	public final int kind;
	public final Object target;

	public ObserverDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * This overload always uses kind 1.
	 */
	public ObserverDispatcher(androidx.lifecycle.j_2[] target) {
		this.kind = 1;
		this.target = target;
	}

	/**
	 * This overload always uses kind 2.
	 */
	public ObserverDispatcher(androidx.lifecycle.f1_2 target) {
		this.kind = 2;
		this.target = target;
	}


	/**
	 * Kinds 0 and 2 remove this observer from the lifecycle they run on, so each acts only once.
	 */
	@Override
	public final void a(androidx.lifecycle.a0_2 source, androidx.lifecycle.o_2 event) {
		int kind = this.kind;
		int created = 0;
		Object target = this.target;
		switch (kind) {
			case 0:
				BaseBindingFragment4 baseBindingFragment4 = (BaseBindingFragment4) target;
				// Reuses the store kept in the last non-configuration instance, so view models
				// outlive a configuration change. A new store is created only when none was kept.
				if (baseBindingFragment4.viewModelStore == null) {
					BaseBindingFragment2 baseBindingFragment2 = (BaseBindingFragment2) baseBindingFragment4.getLastNonConfigurationInstance();
					if (baseBindingFragment2 != null) {
						baseBindingFragment4.viewModelStore = baseBindingFragment2.viewModelStore;
					}
					if (baseBindingFragment4.viewModelStore == null) {
						baseBindingFragment4.viewModelStore = new androidx.lifecycle.p1_2();
					}
				}
				baseBindingFragment4.lifecycle.b(this);
				return;
			case 1:
				new HashMap();
				androidx.lifecycle.j_2[] observers = (androidx.lifecycle.j_2[]) target;
				if (observers.length > 0) {
					androidx.lifecycle.j_2 first = observers[0];
					throw null;
				} else if (observers.length > 0) {
					androidx.lifecycle.j_2 second = observers[0];
					throw null;
				}
				return;
			case 2:
				if (event == androidx.lifecycle.o_2.ON_CREATE) {
					created = 1;
				}
				if (created != 0) {
					// The observer unregisters from the source's lifecycle before calling b, so b
					// runs once.
					source.getLifecycle().b(this);
					((f1_2) target).b();
					return;
				}
				// Any first event other than ON_CREATE throws, naming that event.
				throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
			case 3:
				PathJoiner.join(target);
				throw null;
			case 4:
				((CancelHandle) target).cancel(false);
				return;
			default:
				if (event == androidx.lifecycle.o_2.ON_DESTROY) {
					ViewContextWrapper viewContextWrapper = (ViewContextWrapper) target;
					viewContextWrapper.getClass();
					// Clears both inflater references at ON_DESTROY; every other event leaves them
					// alone.
					viewContextWrapper.baseInflater = null;
					viewContextWrapper.clonedInflater = null;
					return;
				}
				return;
		}
	}
}
