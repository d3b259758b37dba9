/*
 * Stateless function, shared through INSTANCE, that turns one Annotations set into a sequence of
 * its elements; CompositeAnnotations uses it to flatten its member sets during iteration.
 */
package app.util.annotations;

import callbacks.Function1Lambda;

import collections.CollectionUtils;

import executors.RuntimeHelpers;

import lambdas.LambdaImpl;

public final class AnnotationsFlattener extends LambdaImpl implements Function1Lambda {

    public final static AnnotationsFlattener INSTANCE = new AnnotationsFlattener();

    public AnnotationsFlattener() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Annotations it = (Annotations)p1;
        RuntimeHelpers.checkNotNullParameter(it, "it");
        return CollectionUtils.asSequence((Iterable)it);
    }

}
