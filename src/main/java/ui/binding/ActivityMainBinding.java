/*
 * Abstract data-binding class for the main screen. It keeps the tab pager and the bottom
 * navigation, and supplies the no-op variable and field handling that ActivityMainBinding2
 * extends.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data-binding base for activity_main: the tab pager and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;

    public final ViewPager2 viewPagerMain;

    public ActivityMainBinding(View _root, BottomNavigationView bottomNavigationView, ViewPager2 viewPagerMain) {
        // Passes no component and zero observable fields, because nothing in this layout is
        // observed.
        super(null, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.viewPagerMain = viewPagerMain;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; the subclass's executeBindings decides the work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}
