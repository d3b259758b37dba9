package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The views of layout/coach_card that CoachCard looks up: club, fitness tags, followed badge, name,
 * picture and the card around the picture.
 */
public final class CoachCardBinding {
  public final TextView coachClub;

  public final View coachFitnessTags;

  public final View coachFollowedTag;

  public final View coachName;

  public final View coachPicture;

  public final View coachPictureContainer;

  public CoachCardBinding(TextView coachClub, View coachFitnessTags, View coachFollowedTag, View coachName,
      View coachPicture, View coachPictureContainer) {
    this.coachClub = coachClub;
    this.coachFitnessTags = coachFitnessTags;
    this.coachFollowedTag = coachFollowedTag;
    this.coachName = coachName;
    this.coachPicture = coachPicture;
    this.coachPictureContainer = coachPictureContainer;
  }
}
