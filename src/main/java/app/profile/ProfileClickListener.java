/*
 * Turns clicks in PersonalInfoFragment into UI events, a picture-source sheet, a forwarded avatar
 * click, or a branch on login type. The classId chosen at construction fixes the one handler that
 * onClick runs, and most handlers only emit a singleton event through the fragment. openRoleLogin
 * reads AccountLoginMapping to choose its event, and showPictureSheet hands two ImagePickerAction
 * instances to an item sheet.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.event.FilterClicked;
import app.event.NextClicked;
import app.event.OpenBooking;
import app.event.PauseClicked;
import app.event.ReloadClicked;
import app.event.ShareClicked;
import app.event.ShowMoreClicked;
import app.event.SkipClicked;
import app.event.VerifyPinCodeSuccess;
import app.event.ViewAllClicked;
import app.screens.ItemSheet;

import com.google.android.material.button.MaterialButton;

import dialogs.ItemSheets;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;

import models.domain.user.AccountLogin;


import ui.binding.LayoutAvatarBinding;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int classId;
    /**
     * Every handler acts on this fragment, and the field is never replaced after construction.
     */
    public final PersonalInfoFragment fragment;

    public ProfileClickListener(PersonalInfoFragment personalInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = personalInfoFragment;
    }

    private final void emitNextClicked(View view) {
        // This check throws if the listener was built with a null fragment, and every handler
        // repeats it before touching the fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(NextClicked.INSTANCE);
    }

    private final void emitOpenBooking(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(OpenBooking.INSTANCE);
    }

    private final void showPictureSheet(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // ImagePickerAction id 3 goes with the take_picture entry and id 1 with the
        // import_to_gallery entry. What each id does is decided inside ImagePickerAction.
        ImagePickerAction cameraAction = new ImagePickerAction(this.fragment, 3);
        ImagePickerAction galleryAction = new ImagePickerAction(this.fragment, 1);
        // The list order is the order the entries are passed to the sheet: take_picture first,
        // import_to_gallery second.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ItemSheet(R.string.take_picture, Integer.valueOf(R.drawable.icon_camera), cameraAction));
        arrayList.add(new ItemSheet(R.string.import_to_gallery, Integer.valueOf(R.drawable.icon_collections), galleryAction));
        ItemSheets.showItemSheet(this.fragment, arrayList, null);
    }

    private final void emitShareClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(ShareClicked.INSTANCE);
    }

    private final void emitShowMoreClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(ShowMoreClicked.INSTANCE);
    }

    private final void emitPauseClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(PauseClicked.INSTANCE);
    }

    private final void emitReloadClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(ReloadClicked.INSTANCE);
    }

    private final void emitViewAllClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(ViewAllClicked.INSTANCE);
    }

    private final void emitFilterClicked(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.emitEvent(FilterClicked.INSTANCE);
    }

    private final void openRoleLogin(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        PersonalInfoFragment personalInfoFragment = this.fragment;
        String roleLogin = personalInfoFragment.getMainViewModel().getRoleLogin();
        AccountLogin accountLogin = AccountLogin.Companion.getRoleLogin(roleLogin);
        // When getRoleLogin gives null, the click is dropped without emitting anything.
        if (accountLogin == null) {
            return;
        }
        // The table is looked up by ordinal. For SOCIAL it holds 2, so the else branch emits
        // VerifyPinCodeSuccess; for NORMAL it holds 1, so SkipClicked is emitted.
        int loginCase = AccountLoginMapping.ACCOUNT_LOGIN_CASES[accountLogin.ordinal()];
        if (loginCase == 1) {
            personalInfoFragment.emitEvent(SkipClicked.INSTANCE);
        } else {
            // Any other constant reads 0 from the table and leaves here without emitting.
            if (loginCase != 2) {
                return;
            }
            // The pin-code event is built fresh on each click, unlike the singleton events emitted
            // by the other handlers.
            personalInfoFragment.emitEvent(new VerifyPinCodeSuccess("", false, false));
        }
    }

    private final void clickAvatarButton(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Forwards the click to the avatar layout's title view, so whatever listener that view has
        // runs. An unset binding throws UninitializedPropertyAccessException instead.
        LayoutAvatarBinding titleToolbarBinding = this.fragment.layoutAvatarBinding;
        if (titleToolbarBinding != null) {
            titleToolbarBinding.title.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutAvatarBinding");
            throw null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 9 each have their own case. A 10, or any value outside 0 to 9, falls to the
        // default and opens the picture sheet.
        switch (this.classId) {
            case 0:
                emitNextClicked(view);
                return;
            case 1:
                emitOpenBooking(view);
                return;
            case 2:
                emitShareClicked(view);
                return;
            case 3:
                emitShowMoreClicked(view);
                return;
            case 4:
                emitPauseClicked(view);
                return;
            case 5:
                emitReloadClicked(view);
                return;
            case 6:
                emitViewAllClicked(view);
                return;
            case 7:
                emitFilterClicked(view);
                return;
            case 8:
                openRoleLogin(view);
                return;
            case 9:
                clickAvatarButton(view);
                return;
            default:
                showPictureSheet(view);
                return;
        }
    }
}
