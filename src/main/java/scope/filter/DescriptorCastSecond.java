/*
 * Singleton one-argument function that casts its argument to PropertyDescriptor, passes it to
 * Intrinsics.checkNotNullParameter and returns it unchanged. FilteredMemberScope supplies it to
 * OverridingUtil.selectMostSpecificInEachOverridableGroup in getContributedFunctions.
 */
package scope.filter;

import properties.PropertyDescriptor;
import lambda.LambdaImpl;
import executors.Intrinsics;
import functions.Function1Lambda;

public final class DescriptorCastSecond extends LambdaImpl implements Function1Lambda {
    public static final DescriptorCastSecond INSTANCE = new DescriptorCastSecond();

    public DescriptorCastSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any element that is not a PropertyDescriptor fails here with a ClassCastException.
        PropertyDescriptor propertyDescriptor = (PropertyDescriptor) obj;
        Intrinsics.checkNotNullParameter(propertyDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return propertyDescriptor;
    }
}
