/*
 * Holds one row view for the adapter, along with the owning adapter and the row's binding. The
 * binding's root must be a SwitchMaterial, or construction fails with a ClassCastException.
 */
package app.booking.sessionfilter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.coach.MultiTypeAdapter;

import ui.binding.LoadingViewBinding;

public final class CoachViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
  public final MultiTypeAdapter adapter;

  public final LoadingViewBinding binding;

  public CoachViewHolder(MultiTypeAdapter adapter, LoadingViewBinding binding) {
    super((SwitchMaterial) binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
