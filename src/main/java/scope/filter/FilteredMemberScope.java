/*
 * Wraps a MemberScope and narrows what the superclass contributes. It keeps only the most specific
 * descriptor in each overridable group, through
 * OverridingUtil.selectMostSpecificInEachOverridableGroup. Functions and variables are narrowed as
 * whole collections, each with its own singleton cast lambda. For getContributedDescriptors, only
 * function descriptors are narrowed and all other descriptors are kept as they are, so the order
 * of the result changes. The wrapped scope is held in delegate and returned from getDelegate.
 */
package scope.filter;

import java.util.ArrayList;
import java.util.Collection;

import names.Name;
import lookup.LookupLocation;
import executors.Intrinsics;
import functions.Function1Lambda;
import collections.CollectionsKt;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import overriding.OverridingUtil;

public final class FilteredMemberScope extends ScopeBase {
    /**
     * Set once in the constructor. It is the only state this class holds.
     */
    public final MemberScope delegate;

    public FilteredMemberScope(MemberScope memberScope) {
        this.delegate = memberScope;
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation lookupLocation) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The lookup itself is left to ScopeBase, and this override only narrows the collection it
        // returns.
        Collection contributedFunctions = super.getContributedFunctions(name, lookupLocation);
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(contributedFunctions, DescriptorCastSecond.INSTANCE);
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation lookupLocation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Collection contributedVariables = super.getContributedVariables(name, lookupLocation);
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(contributedVariables, DescriptorCastThird.INSTANCE);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1Lambda nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        Collection contributedDescriptors = super.getContributedDescriptors(kindFilter, nameFilter);
        // Each element is treated as a DeclarationDescriptor, so any other type fails at the cast
        // in the loop.
        Iterable iterable = (Iterable) contributedDescriptors;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Only function descriptors are narrowed to the most specific one per overridable group
        for (Object obj : iterable) {
            if (((DeclarationDescriptor) obj) instanceof FunctionDescriptor) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        // Non-function descriptors come first, followed by the narrowed functions. For example,
        // [f1, p, f2] becomes [p] plus the most specific of f1 and f2 in each of their groups.
        return CollectionsKt.plus(arrayList2, OverridingUtil.selectMostSpecificInEachOverridableGroup(arrayList, DescriptorCastFirst.INSTANCE));
    }

    @Override
    public final MemberScope getDelegate() {
        return this.delegate;
    }
}
