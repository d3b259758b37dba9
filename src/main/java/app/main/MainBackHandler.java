/*
 * Callback for the main activity whose kind field picks one of three behaviours. Kind 0 refreshes
 * the suspension icons, kind 1 switches to a given page, and any other kind handles a back press.
 * A page change first updates the shared view model's page position, then the view pager if a
 * binding exists, then the bottom navigation colors. That order keeps the stored position and the
 * visible page in step.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.datepicker.TabPagerAdapter;
import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.binding.ActivityMainBinding;

public final class MainBackHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainBackHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.updateSuspensionIcons();
                return unit;
            case 1:
                // The argument must be an Integer page index.
                Integer position = (Integer) obj;
                MainSharedViewModel mainViewModel = mainActivity.getMainViewModel();
                mainViewModel.setPagePosition(position);
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding != null) {
                    ViewPager2 viewPager = activityMainBinding.viewPagerMain;
                    if (viewPager != null) {
                        // Passing false jumps straight to the page without the swipe animation. If
                        // the binding is null, only the view model position changes.
                        viewPager.setCurrentItem(position.intValue(), false);
                    }
                }
                mainActivity.updateBottomNavColors();
                return unit;
            default:
                TabPagerAdapter tabPagerAdapter = mainActivity.contentHolder;
                Fragment fragment = null;
                // The fragment is looked up by the stored page position, so items must hold the
                // tab fragments in page order.
                if (!(tabPagerAdapter == null || tabPagerAdapter.items == null)) {
                    fragment = (Fragment) tabPagerAdapter.items.get(mainActivity.getMainViewModel().getPagePosition());
                }
                // Pop the current tab's own back stack first
                if (fragment != null && fragment.isAdded()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // More than one entry means the tab has moved past its first screen. With 3
                    // entries, a back press pops to 2; at 1 entry, the press falls through to the
                    // tab logic below.
                    if (childFragmentManager.getBackStackEntryCount() > 1) {
                        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                        childFragmentManager1.popBackStack();
                        return unit;
                    }
                }
                // Otherwise go back to the first tab, or close when already there
                if (mainActivity.getMainViewModel().getPagePosition() == 0) {
                    // Back on the first tab closes the activity.
                    mainActivity.finish();
                } else {
                    // From any other tab, back returns to tab 0 instead of closing, using the same
                    // position, pager and colors order as kind 1.
                    mainActivity.getMainViewModel().setPagePosition(0);
                    ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                    if (activityMainBinding2 != null) {
                        ViewPager2 viewPager2 = activityMainBinding2.viewPagerMain;
                        if (viewPager2 != null) {
                            viewPager2.setCurrentItem(mainActivity.getMainViewModel().getPagePosition(), false);
                        }
                    }
                    mainActivity.updateBottomNavColors();
                }
                return unit;
        }
    }
}
