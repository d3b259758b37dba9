/*
 * Shared singleton for the "all coaches" entry in the coach list.
 */
package app.coach;

public final class AllCoachesItem extends BaseBindingFragment {
    public static final AllCoachesItem ALL_COACHES = new AllCoachesItem();
}
