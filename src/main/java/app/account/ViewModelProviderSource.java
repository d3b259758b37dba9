/*
 * A no-argument supplier that yields either the ViewModelStore or the default
 * ViewModelProvider.Factory of the activity hosting the fragment, chosen by the parity of kind.
 * ViewModels obtained through it are therefore shared at activity scope. Even kinds 0 to 8 return
 * the store, while kinds 1, 3, 5, 7 and every value outside 0 to 8 return the factory. Both
 * lookups happen at call time, so the fragment must be attached.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderSource extends Lambda implements Function0
{
    public final int kind;
    public final Fragment fragment;

    public ViewModelProviderSource(Fragment fragment, int kind)
    {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every case, including default, returns the same factory; the kind matters only in invoke.
     */
    public final ViewModelProvider.Factory factory()
    {
        int i = kind;
        Fragment fragment = this.fragment;
        switch (i)
        {
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            case 3:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            case 7:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every case returns the activity's store; for example, kind 8 has no case here and falls to
     * default with the same result.
     */
    public final ViewModelStore store()
    {
        int i = kind;
        Fragment fragment = this.fragment;
        switch (i)
        {
            default:
                return fragment.requireActivity().getViewModelStore();

            case 0:
                return fragment.requireActivity().getViewModelStore();

            case 2:
                return fragment.requireActivity().getViewModelStore();

            case 4:
                return fragment.requireActivity().getViewModelStore();

            case 6:
                return fragment.requireActivity().getViewModelStore();
        }
    }

    @Override
    public final Object invoke()
    {
        // For example, kind 4 returns the store, while kind 9 or -1 falls to default and gets the
        // factory, not the store.
        switch (kind)
        {
            default:
                return factory();

            case 0:
                return store();

            case 1:
                return factory();

            case 2:
                return store();

            case 3:
                return factory();

            case 4:
                return store();

            case 5:
                return factory();

            case 6:
                return store();

            case 7:
                return factory();

            case 8:
                return store();
        }
    }
}
