/*
 * Handles the three filter controls of the video category screen, with filterType choosing the
 * branch: 0 opens the duration picker, 1 opens the level picker, and any other value resets. Each
 * picker lists the enum labels in declaration order behind a leading "all" or "no filter" entry,
 * so sheet index 0 means no filter and index n is enum value n-1. The chosen index comes back
 * through a FilterSelectionHandler of the same type. The reset branch emits a cancel event on the
 * favourites category, and elsewhere it clears both filters, restores the button titles and
 * reapplies filtering.
 */
package app.ui.videos;

import android.view.View;


import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import app.event.CancelClicked;

import filters.DurationFilter;
import filters.LevelFilter;

import ui.binding.LinearListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FilterClickListener implements View.OnClickListener {
    public final int filterType;
    public final VideoCategoryFragment fragment;

    public FilterClickListener(VideoCategoryFragment fragment, int i) {
        this.filterType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EmptyList emptyList = EmptyList.INSTANCE;
        int i = this.filterType;
        VideoCategoryFragment fragment = this.fragment;

        switch (i) {
            case 0:
                VideoCategoryFragment.Companion companion = VideoCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DurationFilter[] values = DurationFilter.values();
                List<String> arrayList = new ArrayList<>(values.length);
                for (DurationFilter durationFilter : values) {
                    arrayList.add(fragment.getString(durationFilter.labelRes));
                }

                List<String> arrayList2 = CollectionsKt.toMutableList(arrayList);
                // Inserting at position 0 shifts every label by one, which matches the stored
                // index where 0 means all durations; with three DurationFilter values, for
                // example, the sheet has four rows and row 2 is the second enum value.
                arrayList2.add(0, fragment.getString(R.string.videos_all_duration));

                // The stored durationFilter index is passed with the labels, and the handler of
                // type 0 later writes the picked index back.
                fragment.showFilterBottomSheet((ArrayList<String>) arrayList2, fragment.durationFilter, emptyList, null, new FilterSelectionHandler(fragment, (ArrayList<String>) arrayList2, 0));
                return;
            case 1:
                VideoCategoryFragment.Companion companion2 = VideoCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LevelFilter[] values2 = LevelFilter.values();
                List<String> arrayList3 = new ArrayList<>(values2.length);
                for (LevelFilter levelFilter : values2) {
                    arrayList3.add(fragment.getString(levelFilter.labelRes));
                }
                List<String> arrayList4 = CollectionsKt.toMutableList(arrayList3);
                arrayList4.add(0, fragment.getString(R.string.videos_no_filter));

                // Same layout as the duration branch, using levelFilter and a handler of type 1.
                fragment.showFilterBottomSheet((ArrayList<String>) arrayList4, fragment.levelFilter, emptyList, null, new FilterSelectionHandler(fragment, (ArrayList<String>) arrayList4, 1));
                return;
            default:
                VideoCategoryFragment.Companion companion3 = VideoCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // In the favourites category this control acts as cancel and leaves both filters
                // untouched.
                if (fragment.getViewModel().getCategoryKey() == CategoryKey.FAVORITE) {
                    fragment.emitEvent(CancelClicked.INSTANCE);
                } else {
                    fragment.durationFilter = 0;
                    LinearListBinding linearLayoutBinding = fragment.getBinding();
                    String string = fragment.getString(R.string.videos_duration);
                    linearLayoutBinding.button1.setText(string);

                    fragment.levelFilter = 0;
                    LinearListBinding linearLayoutBinding2 = fragment.getBinding();
                    String string2 = fragment.getString(R.string.videos_level);
                    linearLayoutBinding2.button2.setText(string2);

                    // Runs only after both indices are cleared, so filtering sees the fully reset
                    // state in one pass.
                    fragment.applyFilters();
                }
                return;
        }
    }
}
