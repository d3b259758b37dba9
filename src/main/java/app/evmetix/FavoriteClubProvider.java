/*
 * Supplies one of two values to whoever calls b(), chosen by kind. Kind 0 builds an EvmeTixAdapter
 * from the fragment's context, the fragment itself and false, then gives it the shared view
 * model's user. Any other kind returns the current user's evmeTix clubs, read from userLiveData.
 */
package app.evmetix;

import android.content.Context;

import app.favorites.EvmeTixAdapter;

import java.util.LinkedList;
import java.util.List;

import models.domain.user.Club;
import models.domain.user.FullUserInfo;

public final class FavoriteClubProvider extends ii.l_2 implements hi.a_2 {
    public final int kind;
    public final EvmeTixFragment fragment;

    public FavoriteClubProvider(EvmeTixFragment evmeTixFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = evmeTixFragment;
    }

    @Override // hi.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                Context requireContext = this.fragment.requireContext();
                tb.h_2.i(requireContext, "requireContext(...)");
                EvmeTixAdapter evmeTixAdapter = new EvmeTixAdapter(requireContext, this.fragment, false);
                EvmeTixFragment evmeTixFragment = this.fragment;
                oi.s_2[] kPropertyArr = EvmeTixFragment.delegatedProperties;
                evmeTixAdapter.user = evmeTixFragment.getSharedViewModel().getUser();
                return evmeTixAdapter;
            default:
                oi.s_2[] kPropertyArr2 = EvmeTixFragment.delegatedProperties;
                FullUserInfo fullUserInfo = (FullUserInfo) this.fragment.getSharedViewModel().userLiveData.d();
                // A missing user or a missing club list yields an empty LinkedList. Either way the
                // result is a new list, not the user's own one.
                List<Club> evmeTix = fullUserInfo == null ? null : fullUserInfo.getEvmeTix();
                if (evmeTix != null) {
                    return new LinkedList(evmeTix);
                }
                return new LinkedList();
        }
    }
}
