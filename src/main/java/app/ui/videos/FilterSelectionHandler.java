/*
 * Receives the row index chosen in a filter or sort sheet and writes it back to the video category
 * fragment. filterType selects the target: 0 is duration, 1 is level, and anything else is sort.
 * options is the same label list the sheet showed, so for the two filters index 0 is the leading
 * no-filter entry. invoke unboxes the Number argument and forwards it to applySelection in every
 * branch.
 */
package app.ui.videos;

import fr.metabolik.memberapp.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import ui.binding.LinearListBinding;

import kotlin.Unit;

public final class FilterSelectionHandler extends Lambda implements Function1 {
    public final int filterType;
    public final VideoCategoryFragment fragment;
    public final List<String> options;

    public FilterSelectionHandler(VideoCategoryFragment videoCategoryFragment, ArrayList arrayList, int i) {
        super(1);
        this.filterType = i;
        this.fragment = videoCategoryFragment;
        this.options = arrayList;
    }

    // Applies the option picked at index "which" to the filter or sort this handler was created for.
    public final void applySelection(int which) {
        int i = this.filterType;
        List<String> items = this.options;
        VideoCategoryFragment fragment = this.fragment;

        String str;
        switch (i) {
            case 0:
                // Picking the already stored index returns at once, so there is no title change,
                // no event and no refilter.
                if (which != fragment.durationFilter) {
                    fragment.durationFilter = which;
                    LinearListBinding b2 = fragment.getBinding();
                    // Index 0 restores the plain "duration" title instead of showing the "all
                    // durations" label; choosing index 2, for example, puts options.get(2) on the
                    // button.
                    if (which != 0) {
                        str = items.get(which);
                    } else {
                        str = fragment.getString(R.string.videos_duration);
                    }
                    b2.button1.setText(str);

                    // Clearing the filter is not tracked; only a real duration choice sends an
                    // analytics event.
                    if (which != 0) {
                        fragment.trackEvent("VideoCategoryFilter", "FilterByDuration", items.get(which), "Action");
                    }
                    fragment.applyFilters();
                }
                return;
            case 1:
                // Mirrors the duration branch, but uses levelFilter, button2 and the default level
                // title.
                if (which != fragment.levelFilter) {
                    fragment.levelFilter = which;
                    LinearListBinding b2 = fragment.getBinding();
                    if (which != 0) {
                        str = items.get(which);
                    } else {
                        str = fragment.getString(R.string.videos_level);
                    }
                    b2.button2.setText(str);

                    if (which != 0) {
                        fragment.trackEvent("VideoCategoryFilter", "FilterByLevel", items.get(which), "Action");
                    }
                    fragment.applyFilters();
                }
                return;
            default:
                // Picking the current sort again toggles its direction.
                if (which != fragment.sortType) {
                    // Switching to a different sort keeps the current sortOrder instead of
                    // resetting it to ascending.
                    fragment.sortType = which;
                } else {
                    SortOrder sortOrder = fragment.sortOrder;
                    SortOrder sortOrder2 = SortOrder.ASCENDING;
                    fragment.sortOrder = sortOrder == sortOrder2 ? SortOrder.DESCENDING : sortOrder2;
                }
                // Unlike the filters, sort always tracks and refilters, using the direction's
                // label as the event name; which must be a valid index into options, or get
                // throws.
                fragment.trackEvent("VideoCategoryFilter", fragment.sortOrder.label, items.get(which), "Action");
                fragment.applyFilters();
                return;
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;

        // All three branches do the same thing, so the type only matters inside applySelection.
        switch (this.filterType) {
            case 0:
                applySelection(((Number) p).intValue());
                return unit;
            case 1:
                applySelection(((Number) p).intValue());
                return unit;
            default:
                applySelection(((Number) p).intValue());
                return unit;
        }
    }
}
