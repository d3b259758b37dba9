/*
 * Annotation set whose behaviour depends on kind. Kind 0 wraps a list whose elements are the
 * annotations themselves. Kind 1 wraps a list of Annotations sets and answers for all of them
 * combined. Kind 2, made by the QualifiedName constructor, holds one name whose lookup answers
 * with ClassDescriptorHolder.INSTANCE.
 */
package app.util.annotations;

import adapters.SequenceIterator;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.IterableSequence;
import collections.NoElementsIterator;

import descriptors.AnnotationLookupLambda;

import executors.RuntimeHelpers;

import holders.ClassDescriptorHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import names.QualifiedName;

import sequences.ChainedSequence;
import sequences.FilteredSequence;
import sequences.FilteredSequenceIterator;
import sequences.SequenceLambdas;
import sequences.SequenceUtils;

import utils.DimensionUtils;

public final class CompositeAnnotations implements Annotations  {

    /**
     * Not final, but every method switches on it, so value must stay the type the constructor set
     * for that kind.
     */
    public int kind;
    public final Object value;  // a List for kinds 0 and 1, a QualifiedName for kind 2

    public CompositeAnnotations(Annotations[] vararg){
        // Varargs become a kind 1 composite; for example, new CompositeAnnotations(a, b) answers
        // for a and b together.
        this(1, ArrayUtils.asList(vararg));
    }

    public CompositeAnnotations(QualifiedName fqName) {
        this.kind = 2;
        this.value = fqName;
    }

    public CompositeAnnotations(int kind, List vararg) {
        this.kind = kind;
        this.value = vararg;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName fqName) {
        switch (this.kind) {
            case 0:
                return DimensionUtils.findAnnotationDefault(this, fqName);
            case 1:
                {
                    RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
                    // Each member set is mapped through AnnotationLookupLambda and null results
                    // are dropped; the first remaining descriptor is returned, or null when no
                    // member yields one.
                    FilteredSequence sequence = SequenceUtils.mapNotNull(CollectionUtils.asSequence((Iterable) (List) value), new AnnotationLookupLambda(fqName, 1));
                    FilteredSequenceIterator iterator = new FilteredSequenceIterator(sequence);
                    return (AnnotationDescriptor) (iterator.hasNext() ? iterator.next() : null);
                }
            default:
                {
                    RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
                    // Only an exact match on the stored name finds anything; any other name gives
                    // null.
                    if (RuntimeHelpers.areEqual(fqName, (QualifiedName) value)) {
                        return ClassDescriptorHolder.INSTANCE;
                    }
                    return null;
                }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((List) value).isEmpty();
            case 1:
                Iterable any;
                // An empty list counts as empty, and so does a list whose members are all empty; a
                // single non-empty member makes the composite non-empty.
                if ((any = (Iterable) value) instanceof Collection && ((Collection)any).isEmpty()) {
                    return true;
                } else {
                    Iterator iterator = any.iterator();
                    while (iterator.hasNext()) {
                        if (!((Annotations) iterator.next()).isEmpty()) {
                            return false;
                        }
                    }
                    return true;
                }
            default:
                // A name-holding instance reports itself as non-empty.
                return false;
            }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints its list; other kinds use Object's default text.
                return ((List) value).toString();
            default:
                break;
        }
        return super.toString();
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((List) value).iterator();
            case 1:
                IterableSequence annotationsSequence = CollectionUtils.asSequence((Iterable) (List) value);
                // AnnotationsFlattener turns each member set into a sequence, so iteration walks
                // the members' annotations set by set, in list order.
                ChainedSequence sequence = new ChainedSequence(annotationsSequence, AnnotationsFlattener.INSTANCE, SequenceLambdas.ITERATOR);
                return new SequenceIterator(sequence);
            default:
                return NoElementsIterator.INSTANCE;
        }
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        switch (this.kind) {
            case 0:
                return DimensionUtils.hasAnnotationDefault(this, fqName);
            case 1:
                RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
                Iterable any;
                // True as soon as any member set has the name; an empty list answers false.
                if ((any = (Iterable) value) instanceof Collection && ((Collection)any).isEmpty()) {
                    return false;
                } else {
                    Iterator iterator = any.iterator();
                    while (iterator.hasNext()) {
                        if (((Annotations) iterator.next()).hasAnnotation(fqName)) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return DimensionUtils.hasAnnotationDefault(this, fqName);
        }
    }

}
