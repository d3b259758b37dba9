/*
 * Runs one step of choosing a profile image for the personal-info fragment, picked by kind, when
 * invoked as a no-argument function. Kinds 0 and the default open the gallery picker, and kinds 2
 * and 4 start the camera coroutine. Kinds 1 and 3 call requestPermission and pass a new action of
 * a follow-up kind as its last argument. Kind 1 follows up with the gallery (kind 0) and kind 3
 * with the camera (kind 2).
 */
package app.profile;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import permissions.Permission;
import activities.PermissionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Lambda;

public final class ImagePickerAction extends Lambda implements Function0 {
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
                personalInfoFragment.getPickImageLauncher().launch("image/*");
                return;
            case 1:
                FragmentActivity requireActivity = personalInfoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // On API level 33 and above the read-media-images permission is requested; earlier
                // versions ask for storage read access instead.
                PermissionsKt.requestPermission(requireActivity, Build.VERSION.SDK_INT >= 33 ? Permission.READ_MEDIA_IMAGES : Permission.READ_STORAGE, personalInfoFragment.getRequestPhotoPermissionLauncher(), new ImagePickerAction(personalInfoFragment, 0));
                return;
            case 2:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(personalInfoFragment);
                // The coroutine runs in the fragment's lifecycle scope, so it is tied to the
                // fragment's lifecycle.
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TempImageUriCreator(personalInfoFragment, null));
                return;
            case 3:
                FragmentActivity requireActivity2 = personalInfoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // The camera permission uses its own launcher, separate from the photo permission
                // launcher.
                PermissionsKt.requestPermission(requireActivity2, Permission.CAMERA, personalInfoFragment.getRequestPermissionLauncher(), new ImagePickerAction(personalInfoFragment, 2));
                return;
            case 4:
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(personalInfoFragment);
                BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TempImageUriCreator(personalInfoFragment, null));
                return;
            default:
                personalInfoFragment.getPickImageLauncher().launch("image/*");
                return;
        }
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
