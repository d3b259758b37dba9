/*
 * A no-argument action bound to an EventRouter that performs one of three navigation steps on the
 * router's AccountVideoNavigator, chosen by kind. Kind 0 pushes a MyBookingFragment, 1 shows an
 * AuthenticationBottomSheet, and any other value shows a TimeLimitBottomSheet tagged with its
 * class name. run and invoke both lead to runAction, and invoke also returns Unit for Kotlin
 * callers.
 */
package app.account;

import app.booking.view.MyBookingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import base.Navigator;
import app.screens.AuthenticationBottomSheet;
import app.ui.videos2.TimeLimitBottomSheet;

public final class TrainingDialogAction extends Lambda implements Function0
{
    public final int kind;
    public final EventRouter state;

    public TrainingDialogAction(EventRouter eventrouter, int i)
    {
        super(0);
        kind = i;
        state = eventrouter;
    }

    public final void runAction()
    {
        int i = kind;
        EventRouter eventrouter = state;
        switch (i)
        {
        case 0:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            // getClass() here acts only as a null check on the navigator: a null activity field
            // throws NullPointerException before anything is shown.
            navigator.getClass();
            Navigator.navigateTo(navigator, new MyBookingFragment(), false, 6);
            return;
        }

        case 1:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            navigator.getClass();
            // Shown on the navigator's FragmentManager, the same manager the other branches use.
            new AuthenticationBottomSheet().showIn(navigator.getFragmentManager());
            return;
        }

        default:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            navigator.getClass();
            TimeLimitBottomSheet.Companion.getClass();
            // Tagged with the class name so the sheet can be looked up by tag in that
            // FragmentManager.
            new TimeLimitBottomSheet().show(navigator.getFragmentManager(), TimeLimitBottomSheet.class.getName());
            return;
        }
        }
    }

    /** The form EventRouter calls. */
    public final void run()
    {
        runAction();
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        // Every branch runs the same runAction, so kind only matters inside that method.
        switch (kind)
        {
        case 0:
            runAction();
            return unit;

        case 1:
            runAction();
            return unit;

        default:
            runAction();
            return unit;
        }
    }
}
