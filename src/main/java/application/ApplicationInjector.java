package application;

/**
 * Injector of the application. BaseApplication.onCreate injects App's field itself, from the
 * component's provider, so it declares no method.
 */
public interface ApplicationInjector {
}
