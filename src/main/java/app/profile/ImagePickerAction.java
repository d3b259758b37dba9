package app.profile;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.t_2;

import core.Unit;
import executors.Intrinsics;
import forms.Permission;
import functions.PickerCallback;
import reflect.KProperty;
import scopes.LifecycleOwnerKt;
import support.LambdaImpl;
import utils.AppUtils;

/**
 * Zero-argument action for the profile photo picker. The kind value picks the step that run()
 * performs.
 */
public final class ImagePickerAction extends LambdaImpl implements PickerCallback {
    public final PersonalInfoFragment fragment;
    // Selects which picker step this action performs.
    public final int kind;

    public ImagePickerAction(PersonalInfoFragment personalInfoFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = personalInfoFragment;
    }

    public final void run() {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        switch (this.kind) {
            case 0:
                personalInfoFragment.requestPermissionLauncher.launch("image/*");
                return;
            case 1:
                FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // API 33 and later ask for READ_MEDIA_IMAGES instead of the storage permission. A
                // kind 0 action is passed to requestPermission as the follow-up step.
                AppUtils.requestPermission(requireActivity, Build.VERSION.SDK_INT >= 33 ? Permission.READ_MEDIA_IMAGES : Permission.READ_STORAGE, personalInfoFragment.pickFileLauncher, new ImagePickerAction(personalInfoFragment, 0));
                return;
            case 2:
                KProperty[] kPropertyArr = PersonalInfoFragment.bindingProperties;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(personalInfoFragment);
                // Runs in the fragment's lifecycle scope, so the work is cancelled when that
                // lifecycle is destroyed. Kinds 2 and 4 do exactly the same thing.
                com.bumptech.glide.d_2.I0(lifecycleScope, null, new t_2(lifecycleScope, new TempImageUriCreator(personalInfoFragment, null), null), 3);
                return;
            case 3:
                FragmentActivity requireActivity2 = personalInfoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Camera permission is requested with a kind 2 action as the follow-up step.
                AppUtils.requestPermission(requireActivity2, Permission.CAMERA, personalInfoFragment.pickImageLauncher, new ImagePickerAction(personalInfoFragment, 2));
                return;
            case 4:
                KProperty[] kPropertyArr2 = PersonalInfoFragment.bindingProperties;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(personalInfoFragment);
                com.bumptech.glide.d_2.I0(lifecycleScope2, null, new t_2(lifecycleScope2, new TempImageUriCreator(personalInfoFragment, null), null), 3);
                return;
            default:
                personalInfoFragment.requestPermissionLauncher.launch("image/*");
                return;
        }
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
