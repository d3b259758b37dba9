/*
 * Annotation set with no members: iteration yields nothing, isEmpty is true, and findAnnotation
 * answers null for any name after its parameter check.
 */
package app.util.annotations;

import collections.NoElementsIterator;

import executors.RuntimeHelpers;

import java.util.Iterator;

import names.QualifiedName;

import utils.DimensionUtils;

public final class EmptyAnnotations implements Annotations {

    @Override
    public final String toString() {
        return "EMPTY";
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName fqName) {
        RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        // Answered by the shared default helper rather than by a constant false.
        return DimensionUtils.hasAnnotationDefault(this, fqName);
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

}
