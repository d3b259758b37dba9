/*
 * View over another annotation set that hides every annotation whose qualified name fails the
 * predicate. Lookups test the name first and reach the delegate only when it passes. Iteration and
 * the emptiness check walk the delegate's descriptors and apply the same test.
 */
package app.util.annotations;

import callbacks.Function1Lambda;

import executors.RuntimeHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import names.FqNamePredicate;
import names.QualifiedName;

public final class FilteredAnnotations implements Annotations {

  public final Annotations delegate;
  public final Function1Lambda predicate;  // (QualifiedName) -> Boolean

  /**
   * FqNamePredicate is stored in the Function1Lambda field, so it must be of that type.
   */
  public FilteredAnnotations(Annotations type, FqNamePredicate predicateForFqName) {
        this.delegate = type;
        this.predicate = predicateForFqName;
  }

  @Override
  public AnnotationDescriptor findAnnotation(QualifiedName fqName) {
      RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
      // A rejected name gives null without consulting the delegate.
      return ((Boolean)predicate.invoke(fqName)).booleanValue() ? this.delegate.findAnnotation(fqName) : null;
  }

  @Override
  public boolean isEmpty() {
      Iterable iterable;
      iterable = this.delegate;

      // false as soon as one annotation passes the predicate
      if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
          Iterator iterator = iterable.iterator();
          while (iterator.hasNext()) {
              QualifiedName fqName = ((AnnotationDescriptor)iterator.next()).getFqName();
              // A descriptor with no qualified name never counts as visible.
              boolean applicable = fqName != null && ((Boolean)this.predicate.invoke(fqName)).booleanValue();
              if (applicable)
                  return false;
          }
      }
      return true;
  }

  @Override
  public boolean hasAnnotation(QualifiedName fqName) {
      RuntimeHelpers.checkNotNullParameter(fqName, "fqName");
      return ((Boolean)this.predicate.invoke(fqName)).booleanValue() ? this.delegate.hasAnnotation(fqName) : false;
  }

  @Override
  public Iterator iterator() {
      // Filtering is eager: each call copies the passing descriptors into a new list, so a
      // returned iterator does not see later changes in the delegate. For example, a delegate
      // holding [A, B] with only B accepted yields B alone.
      ArrayList destination = new ArrayList();
      Iterator iterator = this.delegate.iterator();
      while (iterator.hasNext()) {
          Object object = iterator.next();
          AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor)object;
          QualifiedName fqName = annotationDescriptor.getFqName();
          boolean applicable = fqName != null && ((Boolean)this.predicate.invoke(fqName)).booleanValue();

          if (applicable)
              destination.add(object);
      }
      return destination.iterator();
  }

}
