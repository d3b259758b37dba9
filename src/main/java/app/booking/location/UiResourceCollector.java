/*
 * Collects three flows from the club map fragment, chosen by kind, and acts only on successful
 * results. Kind 0 marks the current club as a favorite and shows a message naming it as added.
 * Kind 1 removes it and shows the matching message. Any other kind reads a session count and
 * updates the sessions button. Above 50 sessions it shows a toast and disables the button;
 * otherwise it enables the button with the count and the number of visible clubs.
 */
package app.booking.location;

import android.widget.Toast;

import apis.UiResource;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

import app.main.BaseFragment;

import fr.metabolik.memberapp.databinding.FragmentMapClubBinding;

public final class UiResourceCollector implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which flow this collector handles.
    public final int kind;
    public final ClubMapFragment host;

    public UiResourceCollector(ClubMapFragment clubMapFragment, int i) {
        this.kind = i;
        this.host = clubMapFragment;
    }

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        // Every branch calls the same handler, which switches on kind again, and the unit value is
        // returned without suspending.
        switch (this.kind) {
            case 0:
                handleResource((UiResource)object);
                return kotlin.Unit.INSTANCE;
            case 1:
                handleResource((UiResource)object);
                return kotlin.Unit.INSTANCE;
            default:
                handleResource((UiResource)object);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final Object handleResource(UiResource uiResource) {
        switch (this.kind) {
            case 0:
                int NO_REQUEST_CODE = ClubMapFragment.NO_REQUEST_CODE;
                host.getClass();
                // Any resource that is not a success is ignored.
                if (uiResource instanceof UiResource.Success) {
                    host.addCurrentClubToFavorites();
                    // The message joins two string resources around the club's name with spaces,
                    // so the current club must be set when this success arrives.
                    host.showMessage(host.getString(R.string.club) + " " + host.getGeolocationViewModel().getCurrentClub().getName() + " " + host.getString(R.string.last_insert_club));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                int NO_REQUEST_CODE2 = ClubMapFragment.NO_REQUEST_CODE;
                host.getClass();
                if (uiResource instanceof UiResource.Success) {
                    host.removeCurrentClubFromFavorites();
                    host.showMessage(host.getString(R.string.club) + " " + host.getGeolocationViewModel().getCurrentClub().getName() + " " + host.getString(R.string.last_remove_club));
                }
                return kotlin.Unit.INSTANCE;
            default:
                int NO_REQUEST_CODE3 = ClubMapFragment.NO_REQUEST_CODE;
                host.getClass();
                if (uiResource instanceof UiResource.Success) {
                    // The success data must be a Number, and its int value is the session count.
                    int session = ((Number)((UiResource.Success) uiResource).getData()).intValue();
                    // The limit is strict: 50 sessions still enable the button, while 51 disable
                    // it.
                    if (session > 50) {
                        Toast errorDialog = Toast.makeText(host.requireContext(), host.getString(R.string.notify_club_on_map_not_verify), Toast.LENGTH_SHORT);
                        errorDialog.setGravity(80, 0, 200);
                        errorDialog.show();
                        FragmentMapClubBinding videoListItemBinding = host.binding;
                        // binding is null when the fragment has no view, so a result arriving then
                        // throws.
                        if (videoListItemBinding != null) {
                            MaterialButton materialButton = (MaterialButton)videoListItemBinding.sessionsButton;
                            materialButton.setEnabled(false);
                            materialButton.setText(host.getString(R.string.text_num_session_map_disable));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FragmentMapClubBinding videoListItemBinding = host.binding;
                        if (videoListItemBinding != null) {
                            MaterialButton materialButton = (MaterialButton)videoListItemBinding.sessionsButton;
                            materialButton.setEnabled(true);
                            // For example, 12 sessions across 3 visible clubs fill the text with
                            // "12" and "3"; the club count is read now, not when the count was
                            // requested.
                            materialButton.setText(host.getString(R.string.text_num_session_map, String.valueOf(session), String.valueOf(host.getClubsInVisibleRegion().size())));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
