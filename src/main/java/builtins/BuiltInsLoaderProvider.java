/*
 * Finds a BuiltInsLoader implementation through Java's ServiceLoader, using the class loader that
 * loaded BuiltInsLoader itself. It returns the first implementation found and throws when there is
 * none.
 */
package builtins;

import collections.CollectionsKt;

import executors.Intrinsics;

import functions.PickerCallback;

import runtime.LambdaImpl;

import java.util.ServiceLoader;

public final class BuiltInsLoaderProvider extends LambdaImpl implements PickerCallback {
    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider();

    public BuiltInsLoaderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Iterable implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // If several implementations are registered, only the first one the service loader yields
        // is used. If there are none, the message below names two setups that hide service files.
        BuiltInsLoader loader = (BuiltInsLoader) CollectionsKt.firstOrNull(implementations);
        if (loader != null) {
            return loader;
        }
        throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
    }
}
