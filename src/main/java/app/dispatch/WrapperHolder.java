/*
 * Immutable wrapper that holds one BaseBindingFragment, fixed at construction.
 */
package app.dispatch;

public final class WrapperHolder {

    public static final int DEFAULT_INDEX = 0;

    public final BaseBindingFragment inner;

    static {
        DispatchHandler dispatchHandler = new DispatchHandler(0);
    }

    public WrapperHolder(BaseBindingFragment baseBindingFragment) {
        this.inner = baseBindingFragment;
    }

}
