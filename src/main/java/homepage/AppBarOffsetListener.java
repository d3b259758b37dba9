/*
 * Reacts to app bar scrolling on one of two screens, chosen by kind: kind 0 drives the homepage
 * header and any other kind drives the video homepage coach list header. Each offset change first
 * decides whether the bar counts as collapsed. It then matches the logos or title colour, the
 * status bar style and the badge and image tint to that state. The target fragment's binding is
 * read on every call, so offsets must only arrive while it is set; otherwise the Kotlin
 * uninitialized-property exception is thrown.
 */
package homepage;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;


import app.home.VideoHomepageFragment;

import app.main.EventViewModel;

import ui.binding.CoachListScreenBinding;
import ui.binding.FragmentHomepageBinding;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Selects the branch in onOffsetChanged. With 0, fragment must be a HomepageFragment; with any
     * other value it must be a VideoHomepageFragment. A mismatched pair fails with
     * ClassCastException on the first offset.
     */
    public final int kind;
    public final EventViewModel fragment;

    public AppBarOffsetListener(EventViewModel eventViewModel, int i) {
        kind = i;
        fragment = eventViewModel;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (kind) {
            case 0: {
                HomepageFragment this$0 = (HomepageFragment) fragment;
                int i2 = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The app bar reports zero or negative offsets as it scrolls up, so the absolute
                // value is the distance already scrolled.
                int absOffset = Math.abs(i);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                FragmentHomepageBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header counts as collapsed once the scrolled distance reaches the range
                // minus the pinned toolbar height. For example, with range 300 and minimum height
                // 56, offset -250 gives 250 >= 244, so it is collapsed, while offset -200 gives
                // 200 and stays expanded.
                boolean isCollapsed = absOffset >= totalScrollRange - binding.collapsingToolbar.getMinimumHeight();
                FragmentHomepageBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding2.homepageHeaderLogo;
                Intrinsics.checkNotNullExpressionValue(view, "homepageHeaderLogo");
                // 8 and 0 are View.GONE and View.VISIBLE. The large header logo hides when
                // collapsed and the small toolbar logo below shows, so exactly one of the two is
                // visible at a time.
                view.setVisibility(isCollapsed ? 8 : 0);
                FragmentHomepageBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = binding3.homepageToolbarLogo;
                Intrinsics.checkNotNullExpressionValue(view2, "homepageToolbarLogo");
                int i3 = isCollapsed ? 0 : 8;
                view2.setVisibility(i3);
                // The reminder only shows while the header is expanded
                boolean showReminder = !isCollapsed && this$0.isTrainingExpVisible;
                FragmentHomepageBinding binding4 = this$0.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = binding4.reminderView;
                Intrinsics.checkNotNullExpressionValue(view3, "reminderView");
                view3.setVisibility(showReminder ? 0 : 8);
                // The collapsed flag is passed to setLightStatusBar on every offset change,
                // including repeated changes that keep the same state.
                this$0.setLightStatusBar(isCollapsed);
                // The badge icon is tinted accent while collapsed and p1 while expanded.
                int i4 = isCollapsed ? R.color.accent : R.color.p1;
                int a = ContextCompat.getColor(this$0.requireContext(), i4);
                FragmentHomepageBinding binding5 = this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.badgeButton.setIconColor(a);
                return;
            }

            default: {
                VideoHomepageFragment this$02 = (VideoHomepageFragment) fragment;
                int INITIAL_INDEX = VideoHomepageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int absOffset = Math.abs(i);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                CoachListScreenBinding binding = this$02.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int collapsedHeight = binding.collapsingToolbar.getMinimumHeight();
                // Same collapse rule as the homepage branch, using the coach list's own collapsing
                // toolbar height.
                boolean isCollapsed = absOffset >= totalScrollRange - collapsedHeight;
                final int i5;
                final int a;
                // The title text turns primary when collapsed and p1 when expanded.
                if (isCollapsed) {
                    CoachListScreenBinding binding2 = this$02.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    i5 = ContextCompat.getColor(this$02.requireContext(), R.color.primary);
                    binding2.titleText.setTextColor(i5);
                } else {
                    CoachListScreenBinding binding3 = this$02.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    a = ContextCompat.getColor(this$02.requireContext(), R.color.p1);
                    binding3.titleText.setTextColor(a);
                }
                this$02.setLightStatusBar(isCollapsed);
                // One colour, accent or p1, is resolved once and reused for both the badge icon
                // and the image filter, so the two always match.
                int a2 = ContextCompat.getColor(this$02.requireContext(), isCollapsed ? R.color.accent : R.color.p1);
                CoachListScreenBinding binding4 = this$02.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.badgeButton.setIconColor(a2);
                CoachListScreenBinding binding5 = this$02.binding;
                // This last binding read is checked inline rather than up front; a null binding
                // here still ends in the same uninitialized-property exception.
                if (binding5 != null) {
                    binding5.imageView.setColorFilter(a2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
