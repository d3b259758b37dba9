/*
 * Collects flow values for MyAccountFragment and applies each one to its screen. The index fixed
 * at construction decides what emit does with a value: bind user info, send a click event, set the
 * avatar picture or booking badge, react to a membership resource, or add or remove a favourite
 * club through updateFavorites. updateFavorites changes the user's evmeTix list in the owner's
 * main view model and then redraws the clubs card from it. emit always returns Unit and never
 * suspends, and each value is cast to the type its index expects.
 */
package app.account;

import apis.UiResource;

import common_ui.business_components.common.avatar.Avatar;
import common_ui.tables.TableFeature;

import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;

import app.event.JoinClicked;
import app.event.ShowLessClicked;

import ui.binding.ClubProfileBinding;

import models.domain.user.Club;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AccountUpdateCallback implements FlowCollector {
    public final int index;
    public final MyAccountFragment owner;

    public AccountUpdateCallback(MyAccountFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Index 6 adds the club through the view model; every other index removes the first evmeTix
     * entry whose id equals the club's. Both paths redraw the clubs card afterwards, so a remove
     * that finds no match still refreshes the card with the unchanged list.
     */
    public final Unit updateFavorites(final Club club) {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final MyAccountFragment owner = this.owner;
        switch (index) {
            default: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                final Iterator iterator = owner.getMainViewModel().getUser().getEvmeTix().iterator();
                Object next;
                // A linear search that stops at the first id match with next set to that club, or
                // leaves next null once the iterator runs out. For example, with ids 4, 7 and 9
                // and a club with id 7, it stops at the second entry.
                do {
                    next = null;
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        if (((Club)next).getId() != club.getId()) {
                            continue;
                        }
                    }
                    break;
                } while (true);
                final Club sam = (Club)next;
                if (sam != null) {
                    // The matched element from the list itself is removed, not the club argument,
                    // so removal works even when the two are different objects with the same id.
                    owner.getMainViewModel().getUser().getEvmeTix().remove(sam);
                }
                owner.updateClubsCard(owner.getMainViewModel().getUser().getEvmeTix());
                break;
            }
            case 6: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.getMainViewModel().addFavoriteClub(club);
                owner.updateClubsCard(owner.getMainViewModel().getUser().getEvmeTix());
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object emit(Object obj, final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        final JoinClicked joinClicked = JoinClicked.INSTANCE;
        final MyAccountFragment owner = this.owner;
        switch (this.index) {
            default: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.bindUserInfo(owner.getMainViewModel().getUser());
                break;
            }
            case 8: {
                obj = (UiResource)obj;
                // Only a Success resource, with the manage-membership right set, refreshes the
                // plan feature; any other resource, or a user without the right, changes nothing.
                if (obj instanceof UiResource.Success && (boolean)owner.getMainViewModel().getUser().getFeaturesRight().getManageMembership()) {
                    owner.updatePlanFeature();
                    break;
                }
                break;
            }
            case 7: {
                obj = this.updateFavorites((Club)obj);
                break;
            }
            case 6: {
                obj = this.updateFavorites((Club)obj);
                break;
            }
            case 5: {
                if ((boolean)obj) {
                    final ShowLessClicked showLessClicked = ShowLessClicked.INSTANCE;
                    final int defaultFlag = MyAccountFragment.defaultFlag;
                    owner.sendEvent(showLessClicked);
                    break;
                }
                break;
            }
            case 4: {
                final String picture = (String)obj;
                final ClubProfileBinding binding = owner.binding;
                // A null binding or a null avatar drops the picture update without error.
                if (binding != null) {
                    final Avatar avatar = binding.avatar;
                    if (avatar != null) {
                        avatar.setPicture(picture);
                    }
                }
                break;
            }
            case 3: {
                final int intValue = ((Number)obj).intValue();
                final ClubProfileBinding binding = owner.binding;
                if (binding != null) {
                    final TableFeature feature = binding.tableMyBooking;
                    if (feature != null) {
                        // The count is shown as plain decimal text, for example 3 becomes "3".
                        feature.setBadgeText(String.valueOf(intValue));
                    }
                }
                break;
            }
            case 2: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                // The deeplink extra is removed from the activity intent before JoinClicked is
                // sent, so later reads of that intent no longer find it.
                owner.requireActivity().getIntent().removeExtra("deeplink");
                owner.sendEvent(joinClicked);
                break;
            }
            case 1: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.verifyDeeplinkRemoval();
                break;
            }
            case 0: {
                final int defaultFlag = MyAccountFragment.defaultFlag;
                owner.sendEvent(joinClicked);
                break;
            }
        }
        return unit;
    }
}
