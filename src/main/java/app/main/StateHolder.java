/*
 * Holds one BaseFragment reference in an immutable wrapper.
 */
package app.main;

public final class StateHolder {
    public final BaseFragment state;

    public StateHolder(BaseFragment baseFragment) {
        this.state = baseFragment;
    }
}
