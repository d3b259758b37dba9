package allcoaches.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the coach list (ReasonsCoachesAdapter in coach mode); its root is a CoachCard.
 */
public final class CoachesFragmentStub extends RecyclerView.ViewHolder {

  public CoachesFragmentStub(View view) {
    super(view);
  }
}
