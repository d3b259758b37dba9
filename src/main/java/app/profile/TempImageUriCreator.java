/*
 * Coroutine body that prepares a file for a camera capture and then starts the capture. It creates
 * a temporary PNG in the activity's external cache directory and exposes it through a FileProvider
 * content URI. It stores that URI on the fragment as the pending image and launches the
 * take-picture launcher with it.
 */
package app.profile;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class TempImageUriCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInfoFragment fragment;

    public TempImageUriCreator(PersonalInfoFragment personalInfoFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start builds a new instance bound to the same fragment and the given continuation.
        return new TempImageUriCreator(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TempImageUriCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows any failure passed in on resumption. The body has no suspension point, so
            // it runs to completion in a single call.
            ResultKt.throwOnFailure(obj);
            PersonalInfoFragment personalInfoFragment = this.fragment;
            Context activity = personalInfoFragment.getActivity();
            // Temporary file that receives the camera picture.
            File file = File.createTempFile("tmp_image_file", ".png",
                    activity != null ? activity.getExternalCacheDir() : null);
            // createTempFile has already created the file, so this call finds it present and
            // returns false.
            file.createNewFile();
            // The file is only marked for deletion when the JVM exits; it stays in place while the
            // capture runs.
            file.deleteOnExit();
            // The authority string must match a provider declared by the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(personalInfoFragment.requireContext(), "fr.metabolik.memberapp.provider", file);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            // The URI is stored on the fragment before the camera is launched, so it is already
            // set when the result returns.
            personalInfoFragment.setPendingImageUri(uri);
            personalInfoFragment.getTakePictureLauncher().launch(uri);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from file creation, reaches the coroutine as
            // an unchecked throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
