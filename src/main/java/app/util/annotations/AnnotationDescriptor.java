/*
 * Describes one annotation: its resolved type, qualified name, map of value arguments and source
 * information.
 */
package app.util.annotations;

import descriptors.SourceInfo;

import java.util.Map;

import names.QualifiedName;

import types.substitution.ResolvedType;

public interface AnnotationDescriptor {

    ResolvedType getType();

    QualifiedName getFqName();

    Map getAllValueArguments();

    SourceInfo getSource();

}
