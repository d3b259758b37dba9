/*
 * Receives each FullUserInfo emitted by the user LiveData and binds it into the MyAccountFragment.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import models.domain.user.FullUserInfo;

public final class UserInfoObserver extends Lambda implements Function1
{
    public final MyAccountFragment fragment;

    public UserInfoObserver(MyAccountFragment myaccountfragment)
    {
        super(1);
        fragment = myaccountfragment;
    }

    @Override
    public final Object invoke(Object obj)
    {
        FullUserInfo info = (FullUserInfo)obj;
        // A null emission throws NullPointerException here, so it never reaches bindUserInfo.
        Intrinsics.checkNotNull(info);
        int i = MyAccountFragment.defaultFlag;
        fragment.bindUserInfo(info);
        return Unit.INSTANCE;
    }
}
