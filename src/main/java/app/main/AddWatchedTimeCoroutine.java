/*
 * Adds a number of watched seconds to the current user's running total and republishes the user
 * through userLiveData. The constructor captures the view model and the seconds. For each run,
 * create copies both into a fresh instance, and invoke builds that instance and runs invokeSuspend
 * straight away, so the update is done before invoke returns.
 */
package app.main;

import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import models.domain.user.FullUserInfo;

public final class AddWatchedTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainSharedViewModel viewModel;
    public final int seconds;

    public AddWatchedTimeCoroutine(MainSharedViewModel mainSharedViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainSharedViewModel;
        this.seconds = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddWatchedTimeCoroutine(viewModel, seconds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddWatchedTimeCoroutine coroutine = (AddWatchedTimeCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainSharedViewModel mainSharedViewModel = this.viewModel;
        FullUserInfo fullUserInfo = mainSharedViewModel.getUser();
        // The user object is changed in place: a total of 120 with seconds 30 becomes 150, and a
        // negative value lowers the total.
        fullUserInfo.setTotalWatchedTimeSeconds(fullUserInfo.getTotalWatchedTimeSeconds() + seconds);
        // The object was mutated in place, so setting it again is what tells observers about the
        // change; LiveData.setValue must be called on the main thread.
        mainSharedViewModel.userLiveData.setValue(mainSharedViewModel.getUser());
        return Unit.INSTANCE;
    }
}
