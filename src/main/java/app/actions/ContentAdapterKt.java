package app.actions;

import app.feed.ContentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.domain.videos_training.Video;

/**
 * The play button of a playlist row (ContentAdapter viewType 3): kind 4 hands the row's video to
 * the adapter's callbacks (the series screen's play handler). This is the app's part of the merged
 * app.datastore2.TaskDispatcher (case 4), whose other cases copy kotlin-reflect internals and stay
 * out of the build.
 */
public final class ContentAdapterKt extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ContentAdapterKt(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind 4 is the only kind built; with no callbacks set the click does nothing.
        Function1 callbacks = (Function1) ((ContentAdapter) this.receiver).callbacks;
        if (callbacks != null) {
            callbacks.invoke((Video) this.argument);
        }
        return Unit.INSTANCE;
    }
}
