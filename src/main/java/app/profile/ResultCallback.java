/*
 * Handles results in PersonalInfoFragment's avatar flow: permission answers for the camera and for
 * photos, the outcome of taking a picture, and a picked image. classId fixes which handler
 * onResult calls and what type the result must be. Ids 0 to 2 expect a Boolean, and every other id
 * expects a Uri or null.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import callbacks.ResultListener;


import permissions.PermissionType;


import utils.AppUtils;

public final class ResultCallback implements ResultListener {
    // Selects which result handler this callback runs
    public final int classId;
    public final PersonalInfoFragment fragment;

    public ResultCallback(PersonalInfoFragment personalInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = personalInfoFragment;
    }

    private final void onPictureTaken(boolean success) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (success) {
            PersonalInfoFragment personalInfoFragment = this.fragment;
            // The picture is read from the fragment's pending URI rather than from the result. A
            // false result or a missing URI uploads nothing.
            Uri uri = personalInfoFragment.getPendingImageUri();
            if (uri != null) {
                personalInfoFragment.uploadAvatarFromUri(uri);
            }
        }
    }

    private final void onImagePicked(Uri uri) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A null Uri means no image came back, so nothing is uploaded.
        if (uri != null) {
            this.fragment.uploadAvatarFromUri(uri);
        }
    }

    private final void onCameraPermissionResult(boolean granted) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // requireActivity throws IllegalStateException once the fragment is detached, so a late
        // result fails here instead of being ignored.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        AppUtils.requestPermission(requireActivity, granted, PermissionType.CAMERA_PROFILE, new ImagePickerAction(this.fragment, 4));
    }

    private final void onPhotoPermissionResult(boolean granted) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // This follows the same path as the camera result, but with PHOTO_PROFILE and
        // ImagePickerAction id 5.
        AppUtils.requestPermission(requireActivity, granted, PermissionType.PHOTO_PROFILE, new ImagePickerAction(this.fragment, 5));
    }

    @Override // callbacks.ResultListener
    public final void onResult(Object obj) {
        // A result of the wrong type for the chosen id throws ClassCastException, and a null for
        // ids 0 to 2 throws on unboxing.
        switch (this.classId) {
            case 0:
                onCameraPermissionResult(((Boolean) obj).booleanValue());
                return;
            case 1:
                onPhotoPermissionResult(((Boolean) obj).booleanValue());
                return;
            case 2:
                onPictureTaken(((Boolean) obj).booleanValue());
                return;
            default:
                onImagePicked((Uri) obj);
                return;
        }
    }
}
