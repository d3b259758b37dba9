/*
 * Binds the coach detail screen: a header, a name, a description, a follower count, a follow
 * toggle, the next-session list and the video list, each inside its container. The two loaders are
 * included layouts wrapped in ViewLoadingBinding. inflate creates the layout and passes it to
 * bind, which resolves every view through find so that the first missing id throws.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.videos_training.video_list.VideoList;
import common_ui.misc.PageHeader;
import common_ui.toggle_buttons.SmallToggle;

import databinding.ViewLoadingBinding;

import fr.metabolik.memberapp.R;

/**
 * The views of the coach detail screen (fragment_bride_dex), in id order.
 */
public final class FragmentBrideDexBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout brideDexVideosContainer;
    public final VideoList brideDexVideos;
    public final TextView coachDescription;
    public final PageHeader coachHeader;
    public final TextView coachName;
    public final LinearLayout coachNextSessionContainer;
    public final RecyclerView coachNextSessionList;
    public final SmallToggle followToggle;
    /**
     * Like videoLoader, this is built by passing the found included root to
     * ViewLoadingBinding.bind, not stored as a raw view.
     */
    public final ViewLoadingBinding sessionLoader;
    public final MaterialToolbar toolbar;
    public final TextView tvFollowers;
    public final ViewLoadingBinding videoLoader;

    public FragmentBrideDexBinding(LinearLayout rootView, LinearLayout brideDexVideosContainer, VideoList brideDexVideos,
            TextView coachDescription, PageHeader coachHeader, TextView coachName, LinearLayout coachNextSessionContainer,
            RecyclerView coachNextSessionList, SmallToggle followToggle, ViewLoadingBinding sessionLoader,
            MaterialToolbar toolbar, TextView tvFollowers, ViewLoadingBinding videoLoader) {
        this.rootView = rootView;
        this.brideDexVideosContainer = brideDexVideosContainer;
        this.brideDexVideos = brideDexVideos;
        this.coachDescription = coachDescription;
        this.coachHeader = coachHeader;
        this.coachName = coachName;
        this.coachNextSessionContainer = coachNextSessionContainer;
        this.coachNextSessionList = coachNextSessionList;
        this.followToggle = followToggle;
        this.sessionLoader = sessionLoader;
        this.toolbar = toolbar;
        this.tvFollowers = tvFollowers;
        this.videoLoader = videoLoader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBrideDexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bride_dex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The class of the returned view is fixed by where the call is used. A mismatch throws a
     * ClassCastException in bind.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentBrideDexBinding bind(View rootView) {
        // The arguments run left to right, so each loader root has already been checked as
        // non-null by find before ViewLoadingBinding.bind receives it. If session_loader is
        // missing, the exception is thrown before the toolbar, tv_followers and video_loader are
        // searched.
        return new FragmentBrideDexBinding((LinearLayout) rootView,
                find(rootView, R.id.bride_dex_videos_container),
                find(rootView, R.id.bride_dex_videos),
                find(rootView, R.id.coach_description),
                find(rootView, R.id.coach_header),
                find(rootView, R.id.coach_name),
                find(rootView, R.id.coach_next_session_container),
                find(rootView, R.id.coach_next_session_list),
                find(rootView, R.id.follow_toggle),
                ViewLoadingBinding.bind(find(rootView, R.id.session_loader)),
                find(rootView, R.id.toolbar),
                find(rootView, R.id.tv_followers),
                ViewLoadingBinding.bind(find(rootView, R.id.video_loader)));
    }
}
