/*
 * Builds generated view bindings by layout resource id for the data binding library. The static
 * table turns each R.layout id into a local index from 1 to 8. The single-view getDataBinder
 * switches on that index and checks the root view's tag before it constructs the binding class for
 * that layout. The library's base adapters mapper is reported as the only dependency. The other
 * overrides bind nothing: the multi-view getDataBinder returns null, getLayoutId returns 0 and
 * convertBrIdToString returns null.
 */
package fr.drameza.memberapp;

import android.util.SparseIntArray;
import android.view.View;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ActivityContainerBinding2;
import ui.binding.ActivityMainBinding2;
import ui.binding.ImageItemBinding;
import ui.binding.AccountContainerBinding;
import ui.binding.ToolbarContentSentBinding;
import ui.binding.SuspensionFormBinding;
import ui.binding.TabsPagerBinding;
import ui.binding.PlaceHolderScreenBinding2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The values are the local indices that the switch in getDataBinder uses, and they stay
     * greater than zero so that 0 can mean an unregistered layout. The initial capacity of 8
     * equals the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        // Each index here must match a case in getDataBinder. An index with no case falls to
        // default and returns null without any tag check.
        layoutIds.put(R.layout.activity_container, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_cool_suspend, 3);
        layoutIds.put(R.layout.dialog_lost_connection, 4);
        layoutIds.put(R.layout.fragment_account_host, 5);
        layoutIds.put(R.layout.fragment_request_success, 6);
        layoutIds.put(R.layout.fragment_startup, 7);
        layoutIds.put(R.layout.item_startup, 8);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list that holds the data binding library's baseAdapters mapper.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout that is not in the table
        // returns null from the final line.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A missing tag fails before the switch for every registered layout, so it never
            // reaches the per-case tag checks.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A case accepts only the tag "layout/<name>_0" for its own layout. For example,
            // R.layout.activity_main maps to 2, and the tag "layout/activity_main_0" yields
            // ActivityMainBinding2. Any other tag, including another layout's tag, throws an
            // IllegalArgumentException that shows the received tag.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ActivityContainerBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_cool_suspend_0".equals(tag)) {
                        return new SuspensionFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cool_suspend is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_lost_connection_0".equals(tag)) {
                        return new PlaceHolderScreenBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lost_connection is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_account_host_0".equals(tag)) {
                        return new AccountContainerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_host is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_request_success_0".equals(tag)) {
                        return new ToolbarContentSentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_success is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_startup_0".equals(tag)) {
                        return new TabsPagerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_startup is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_startup_0".equals(tag)) {
                        return new ImageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_startup is invalid. Received: " + tag);
                // Reached only when the table holds an index with no case below.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is checked, and only for registered layouts. Every path then returns null,
        // so no multi-root binding is ever produced.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Views are bound with their layout id, so no tag is looked up.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // These layouts declare no variables.
        return null;
    }
}
