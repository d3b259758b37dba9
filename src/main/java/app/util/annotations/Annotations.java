/*
 * An iterable annotation set that can be searched by qualified name and tested for emptiness.
 */
package app.util.annotations;

import markers.MappedMarker;

import names.QualifiedName;

public interface Annotations extends Iterable, MappedMarker {

    AnnotationDescriptor findAnnotation(QualifiedName fqName);

    boolean hasAnnotation(QualifiedName fqName);

    boolean isEmpty();

}
