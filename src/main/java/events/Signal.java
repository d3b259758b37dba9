/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package events;

public interface Signal {
    void signal();
}
