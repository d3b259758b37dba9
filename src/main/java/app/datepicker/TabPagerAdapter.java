package app.datepicker;

import androidx.fragment.app.l0_2;

import fr.drameza.memberapp.MainActivity;

import java.util.ArrayList;
import java.util.List;

import o2.e_2;

import executors.h_2;

/**
 * The page count is the list size; a null list makes a() throw. The activity constructor always
 * uses mode 1.
 */
public final class TabPagerAdapter extends e_2 {

    public final int mode;
    public final List items;

    public TabPagerAdapter(List list, MainActivity mainActivity) {
        super(mainActivity.Z(), mainActivity.a);
        this.mode = 1;
        this.items = list;
    }

    public TabPagerAdapter(ArrayList arrayList, l0_2 fm, int mode) {
        super(fm);
        h_2.j(fm, "fm");
        this.mode = mode;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }
}
