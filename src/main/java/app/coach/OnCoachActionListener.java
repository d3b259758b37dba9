/*
 * Callbacks from the coach list; the adapter calls onAddCoachClicked from the all-coaches card.
 */
package app.coach;

public interface OnCoachActionListener {
    void onAddCoachClicked();

    void onCoachClicked(int i);
}
