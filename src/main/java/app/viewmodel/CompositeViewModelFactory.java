/*
 * Routes each request by the requested class's fully qualified name. The request goes either to an
 * inner h1_2, built from this factory and a ViewModelCreator, or to the delegate factory supplied
 * by the caller.
 */
package app.viewmodel;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.m1_2;

import java.util.Set;

import extras.ViewModelExtras;

import injection.ViewModelCreator;

public final class CompositeViewModelFactory implements m1_2 {
    public final Set allowedClasses;
    public final h1_2 hiltFactory;
    public final m1_2 delegateFactory;

    public CompositeViewModelFactory(final Set allowedClasses, final m1_2 delegateFactory, final ViewModelCreator creator) {
        this.allowedClasses = allowedClasses;
        this.delegateFactory = delegateFactory;
        this.hiltFactory = new h1_2(this, creator);
    }

    @Override
    public final j1_2 a(final Class clazz) {
        final String name = clazz.getName();
        // Membership is an exact name match. Any class not in allowedClasses, including every
        // class when the set is empty, goes to delegateFactory.
        if (this.allowedClasses.contains(name)) {
            return this.hiltFactory.a(clazz);
        }
        return this.delegateFactory.a(clazz);
    }

    @Override
    public final j1_2 c(final Class clazz, final ViewModelExtras extras) {
        final String name = clazz.getName();
        if (this.allowedClasses.contains(name)) {
            return this.hiltFactory.c(clazz, extras);
        }
        return this.delegateFactory.c(clazz, extras);
    }
}
