package mapping;

import models.domain.booking.Instructor;
import models.domain.home.Coach;

/**
 * Maps home-screen models to the types the coach screens take.
 */
public final class AppEvent {
    private AppEvent() {
    }

    /**
     * The coach as the coach-detail screen takes it; the motto and last name are not carried.
     */
    public static Instructor toInstructor(Coach coach) {
        return new Instructor(coach.getId(), coach.getDescription(), coach.isAmbassador(), coach.getFirstName(),
                coach.getAvatarUrl(), coach.getCoverUrl(), coach.getClubId(), coach.getFitnessTags(),
                coach.getNumberFollower());
    }
}
