/*
 * Computes the invoke descriptors for a function class: one non-suspend invoke for a plain
 * function, one suspend invoke for a suspend function, and none otherwise.
 */
package app.reflect.functions

import descriptors.InvokeDescriptorFactory
import scope.filter.SupertypeHolderBase
import storage.StorageManager

internal class FunctionClassSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
        SupertypeHolderBase(storageManager, containingClass) {
    // Only plain and suspend function classes get an invoke descriptor; the other kinds get none.
    override fun computeSupertypes(): List<InvokeDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor, which it
        // passes on to the base class.
        val functionClass = containingClass as FunctionClassDescriptor
        return when (functionClass.kind) {
            FunctionClassDescriptor.Kind.Function -> listOf(InvokeDescriptorFactory.create(functionClass, false))
            // The true flag is the only difference from the plain case above.
            FunctionClassDescriptor.Kind.SuspendFunction -> listOf(InvokeDescriptorFactory.create(functionClass, true))
            else -> emptyList()
        }
    }
}
