/*
 * Contract for handing a breadcrumb receiver to a crash-reporting component.
 */
package app.crashlytics;

import breadcrumbs.BreadcrumbReceiver;

public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbReceiver handler);
}
