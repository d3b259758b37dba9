/*
 * Anything that exposes an Annotations set through getAnnotations.
 */
package app.util.annotations;

public interface AnnotationsSource {

    Annotations getAnnotations();

}
