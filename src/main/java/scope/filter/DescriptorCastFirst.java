/*
 * Singleton one-argument function that casts its argument to FunctionDescriptor, passes it to
 * Intrinsics.checkNotNullParameter and returns the same object. FilteredMemberScope hands it to
 * OverridingUtil when it narrows function descriptors from getContributedDescriptors.
 */
package scope.filter;

import lambda.LambdaImpl;
import executors.Intrinsics;
import functions.Function1Lambda;
import descriptors.FunctionDescriptor;

public final class DescriptorCastFirst extends LambdaImpl implements Function1Lambda {
    public static final DescriptorCastFirst INSTANCE = new DescriptorCastFirst();

    public DescriptorCastFirst() {
        // An arity of 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A cast alone lets null through, so the next call is what handles a null argument. A
        // non-FunctionDescriptor object fails here with a ClassCastException.
        FunctionDescriptor functionDescriptor = (FunctionDescriptor) obj;
        Intrinsics.checkNotNullParameter(functionDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return functionDescriptor;
    }
}
