/*
 * One callback type covers several lazy computations for built-in descriptors, selected by the
 * kind code given with an owner and an argument. Kind 0 records the built-ins module on a
 * BuiltInsContext exactly once. Kind 1 builds a simple type for a class descriptor and defers
 * creation of its member scope. Kind 2 gathers a class body's functions and properties by member
 * name. Any higher kind substitutes every constructor of a class. Owner and argument must have the
 * types that each kind casts them to.
 */
package builtins;

import bindings.ViewBindingCompanion;

import descriptors.FunctionDescriptor;

import executors.Intrinsics;

import functions.PickerCallback;

import impl.AbstractClassDescriptor;
import impl.ClassBodyScope;
import impl.ClassDescriptorImpl;
import impl.MemberScopeFactory;
import impl.ModuleDescriptorImpl;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import names.Name;

import scopes.LazyScopeAdapter;

import storage.LockBasedStorageManager;
import storage.NoLocksStorageManager;

import types.substitution.AttributeSet2;
import types.TypeConstructor;
import types.TypeSubstitutor;

import util.DescriptorSet;

public final class BuiltInsDelegate implements PickerCallback {
    // Fields
    public final Object argument;
    /**
     * Fixed at construction; invoke and collectMembers both switch on it, so the same class backs
     * different computations.
     */
    public final int kind;
    public final Object owner;

    // Constructor
    public BuiltInsDelegate(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Methods
    public final Collection collectMembers() {
        switch(this.kind) { 
            case 2:
                ClassBodyScope bodyScope = (ClassBodyScope) this.owner;
                // Calling getClass has no use for its result; it only makes a null owner fail here
                // with NullPointerException.
                bodyScope.getClass();
                Set nameSet = (Set) bodyScope.classDescriptor.memberNames.invoke();
                HashSet hashSet = new HashSet();
                Iterator iterator = nameSet.iterator();
                // Functions and properties are fetched for every member name and merged into one
                // HashSet, so a descriptor found twice is kept only once.
                while (iterator.hasNext()) {
                    Name name = (Name) iterator.next();
                    if (name != null) {
                        Collection collection = (Collection) bodyScope.functionsByName.invoke(name);
                        if (collection != null) {
                            hashSet.addAll(collection);
                            Collection collection2 = (Collection) bodyScope.propertiesByName.invoke(name);
                            if (collection2 != null) {
                                hashSet.addAll(collection2);
                            } else {
                                // A null name or a null lookup result is never skipped. reportNull
                                // is called with a code and the method then throws, so the result
                                // is never quietly missing members.
                                ClassBodyScope.reportNull(3);
                                throw null;
                            }
                        } else {
                            ClassBodyScope.reportNull(7);
                            throw null;
                        }
                    } else {
                        ClassBodyScope.reportNull(5);
                        throw null;
                    }
                }
                return hashSet;
            // Reached for kind 3 and above; invoke handles kinds 0 and 1 before this method is
            // called. Each constructor is substituted with the argument and collected in a
            // DescriptorSet.
            default:
                DescriptorSet descriptors = new DescriptorSet();
                for (FunctionDescriptor descriptor : (Collection<FunctionDescriptor>) ((ClassDescriptorImpl) this.owner).getConstructors()) {
                    descriptors.add(descriptor.substitute((TypeSubstitutor) this.argument));
                }
                return descriptors;
        }
    }

    @Override
    public final Object invoke() {
        switch(this.kind) { 
            case 0:
                BuiltInsContext builtInsLoader = (BuiltInsContext) this.owner;
                Object module = this.argument;
                // The module may be set only once. The first call stores it and returns null, and
                // any later call, even with the same module, throws an AssertionError naming both
                // modules.
                if (builtInsLoader.builtInsModule == null) {
                    builtInsLoader.builtInsModule = (ModuleDescriptorImpl) module;
                    return null;
                } else {
                    StringBuilder s = new StringBuilder();
                    s.append("Built-ins module is already set: ");
                    s.append(builtInsLoader.builtInsModule);
                    s.append(" (attempting to reset to ");
                    s.append((ModuleDescriptorImpl) module);
                    s.append(")");
                    throw new AssertionError(s.toString());
                }
            case 1:
                AttributeSet2.idRegistry.getClass();
                AttributeSet2 attributes = AttributeSet2.EMPTY;
                TypeConstructor typeConstructor = ((AbstractClassDescriptor) this.owner).getTypeConstructor();
                // The type is built with an empty argument list and the class's own type
                // constructor.
                List list = Collections.emptyList();
                // The member scope is not computed here. It is wrapped in a LazyScopeAdapter over
                // the NO_LOCKS storage manager, together with a factory that holds this delegate.
                MemberScopeFactory scopeFactory = new MemberScopeFactory(this, 0);
                NoLocksStorageManager storageManager = LockBasedStorageManager.NO_LOCKS;
                Intrinsics.checkNotNullExpressionValue(storageManager, "NO_LOCKS");
                return ViewBindingCompanion.simpleTypeWithScope(list, new LazyScopeAdapter(storageManager, scopeFactory), attributes, typeConstructor, false);
            // Kind 2 and all higher kinds end in collectMembers, which tells them apart by the
            // same code.
            case 2:
                return this.collectMembers();
            default:
                return this.collectMembers();
        }
    }
}
