/*
 * NavigationEvent wrapping a raw ArrayList of bills; the field holds the very list reference
 * passed in, so equality and hashing follow that list's current contents.
 */
package app.event;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceSelected implements NavigationEvent {
    public final ArrayList bills;

    public InvoiceSelected(final ArrayList bills) {
        this.bills = bills;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceSelected)) {
            return false;
        }
        final InvoiceSelected invoiceSelected = (InvoiceSelected) obj;
        return Intrinsics.areEqual(this.bills, invoiceSelected.bills);
    }

    @Override
    public final int hashCode() {
        // ArrayList hashCode depends on its elements, so changing the list after the event is used
        // as a key changes its hash.
        return this.bills.hashCode();
    }

    @Override
    public final String toString() {
        return "InvoiceSelected(bills=" + this.bills + ")";
    }
}
