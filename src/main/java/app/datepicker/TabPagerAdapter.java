package app.datepicker;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fr.drameza.memberapp.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page count is the list size; a null list makes getItemCount() throw. The activity constructor always
 * uses mode 1.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final int mode;
    public final List items;

    public TabPagerAdapter(List list, MainActivity mainActivity) {
        super(mainActivity.getSupportFragmentManager(), mainActivity.getLifecycle());
        this.mode = 1;
        this.items = list;
    }

    public TabPagerAdapter(ArrayList arrayList, Fragment fm, int mode) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.mode = mode;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Marks as booked the days of every week page whose date is in bookedDates (a null list marks
     * none) and redraws the pages that are shown.
     */
    public final void updateBookedDay(List<String> bookedDates) {
        for (Object page : this.items) {
            DatePickerFragment fragment = (DatePickerFragment) page;
            if (fragment.getDates() == null) {
                continue;
            }
            for (DatePickerModel day : fragment.getDates()) {
                day.isDateBooked = bookedDates != null && bookedDates.contains(day.date);
            }
            if (fragment.getView() != null) {
                fragment.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
