/*
 * Abstract data binding base for fragment_startup, holding a button, a tab layout, a view pager
 * and two texts. inflate goes through DataBindingUtil, which returns the concrete binding class
 * registered for that layout. The layout has no variables or observed fields, so setVariable and
 * onFieldChange both return false.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fr.metabolik.memberapp.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int ZERO;

    public final MaterialButton actionButton;

    public final TabLayout tabLayout;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    /**
     * _root goes to ViewDataBinding. tvSubTitle and tvTitle share a type, so keep their order.
     */
    public TabPagerBinding(View _root,
            MaterialButton actionButton, TabLayout tabLayout,
            TextView tvSubTitle, TextView tvTitle,
            ViewPager2 viewPager) {
        // No binding component and zero local fields, so onFieldChange never has anything to
        // track.
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to TabPagerBinding on return, and attachToRoot is passed
        // straight through instead of attaching with addView.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_startup, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; the concrete subclass's executeBindings does the work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
