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

/**
 * Abstract data-binding base for a tab-and-pager screen; a subclass supplies the views.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int ZERO;

    public final MaterialButton actionButton;

    public final TabLayout tabLayout;

    public final TextView firstTitle;

    public final TextView secondTitle;

    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    /**
     * _root goes to ViewDataBinding. firstTitle and secondTitle share a type, so keep their order.
     */
    public TabPagerBinding(View _root,
            MaterialButton actionButton, TabLayout tabLayout,
            TextView firstTitle, TextView secondTitle,
            ViewPager2 viewPager) {
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_startup, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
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
