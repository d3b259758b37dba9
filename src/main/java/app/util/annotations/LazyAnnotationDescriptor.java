/*
 * Annotation descriptor with a fixed name and argument map, whose type is resolved on demand
 * through a lazy holder; its source is always SourceInfo.NONE.
 */
package app.util.annotations;

import builtins.BuiltInsContext;

import com.bumptech.glide.SharedHelpers;

import descriptors.SourceInfo;

import executors.RuntimeHelpers;

import initializers.InitializerLambda;

import java.util.Map;

import lang.LazyHolder;
import lang.LazyMode;

import names.QualifiedName;

import types.substitution.ResolvedType;

public final class LazyAnnotationDescriptor implements AnnotationDescriptor {

  public final BuiltInsContext resolver;
  public final QualifiedName fqName;
  public final Map valueArguments;

  public final LazyHolder type;

  public LazyAnnotationDescriptor(BuiltInsContext resolver, QualifiedName fqName, Map valueArguments) {
      // fqName is checked before any field is set; resolver and valueArguments are stored as
      // given.
      RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
      this.resolver = resolver;
      this.fqName = fqName;
      this.valueArguments = valueArguments;
      // The holder's initializer is given this descriptor; getType reads the holder's value each
      // time it is called.
      this.type = SharedHelpers.lazy(LazyMode.PUBLICATION, new InitializerLambda(this, 17));
  }

  @Override
  public ResolvedType getType() {
      Object kotlinType = this.type.getValue();
      // The resolved value passes a non-null check before the cast to ResolvedType.
      RuntimeHelpers.checkNotNullValue(kotlinType, "<get-type>(...)");
      return (ResolvedType) kotlinType;
  }

  @Override
  public QualifiedName getFqName() {
      return fqName;
  }

  @Override
  public Map getAllValueArguments() {
        return valueArguments;
  }

  @Override
  public SourceInfo getSource() {
      return SourceInfo.NONE;
  }

}
