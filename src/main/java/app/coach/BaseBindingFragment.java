package app.coach;

/**
 * Base of the coach row's items: a coach (CoachItemUiModel) or the all-coaches entry (AllCoachesItem).
 */
public abstract class BaseBindingFragment {
}
