/*
 * Singleton one-argument function that casts its argument to VariableDescriptor, passes it to
 * Intrinsics.checkNotNullParameter and returns it unchanged. FilteredMemberScope supplies it to
 * OverridingUtil.selectMostSpecificInEachOverridableGroup in getContributedVariables.
 */
package scope.filter;

import descriptors.VariableDescriptor;
import lambda.LambdaImpl;
import executors.Intrinsics;
import functions.Function1Lambda;

public final class DescriptorCastThird extends LambdaImpl implements Function1Lambda {
    public static final DescriptorCastThird INSTANCE = new DescriptorCastThird();

    public DescriptorCastThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any element that is not a VariableDescriptor fails here with a ClassCastException.
        VariableDescriptor variableDescriptor = (VariableDescriptor) obj;
        Intrinsics.checkNotNullParameter(variableDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return variableDescriptor;
    }
}
