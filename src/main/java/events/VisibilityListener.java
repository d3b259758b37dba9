/*
 * Callback contract reporting a shown or hidden change, each with an inset.
 */
package events;

public interface VisibilityListener {
    void onShown(int inset);
    void onHidden(int inset);
}
