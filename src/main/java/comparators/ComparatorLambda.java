package comparators;

import java.util.Comparator;

import models.domain.user.vacation_break.LorlaVexDetail;

/**
 * Orders of the vacation break lists. Kind 11 puts the earliest start first (the active list);
 * any other kind puts the latest start first. Breaks without a start date go last.
 */
public final class ComparatorLambda implements Comparator<LorlaVexDetail> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LorlaVexDetail a, LorlaVexDetail b) {
        if (a == null || a.getStartDate() == null) {
            return (b == null || b.getStartDate() == null) ? 0 : 1;
        }
        if (b == null || b.getStartDate() == null) {
            return -1;
        }
        int ascending = a.getStartDate().compareTo(b.getStartDate());
        return kind == 11 ? ascending : -ascending;
    }
}
