/*
 * A no-argument function object that, when invoked, returns the default ViewModel CreationExtras
 * of the activity that hosts the given fragment. ViewModels built with it therefore get the
 * activity's extras rather than the fragment's. The kind number is stored and switched on, but
 * every branch, including default, gives the same result, so any int value behaves the same.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSource extends Lambda implements Function0
{
    public final int kind;
    public final Fragment fragment;

    public CreationExtrasSource(Fragment fragment, int kind)
    {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Resolved at each call, not at construction, so the fragment only needs to be attached when
     * invoked; requireActivity throws IllegalStateException otherwise.
     */
    public final CreationExtras creationExtras()
    {
        int i = kind;
        Fragment fragment = this.fragment;
        switch (i)
        {
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 0:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            case 3:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Function0 entry point; every branch delegates to creationExtras().
     */
    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            default:
                return creationExtras();

            case 0:
                return creationExtras();

            case 1:
                return creationExtras();

            case 2:
                return creationExtras();

            case 3:
                return creationExtras();
        }
    }
}
