/*
 * Serves several loading roles chosen by kind: opening and closing raw resources as file
 * descriptors (kind 1) or streams (others), building resource loaders, and, when made with the
 * one-argument constructor (kind 0), starting emoji metadata loading on a background thread.
 * loadMetadata hands itself, the callback and a fresh pool to ActionRunnable kind 0, which
 * finishes the load and shuts the pool down.
 */
package app.emoji;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import callback.FlowCollectorHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loader.ContextResourceLoader;
import loader.DefaultResourceLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.ResourceOpener;

public final class EmojiInitializer implements BaseBindingFragment2, LoaderFactory, ResourceOpener {
    public final int kind;
    public final Context context;

    public EmojiInitializer(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Must receive what open() returned for the same kind; a mismatched object fails the cast.
     */
    @Override
    public final void close(Object resource) throws IOException {
        switch (this.kind) {
            case 1:
                ((AssetFileDescriptor) resource).close();
                return;
            default:
                ((InputStream) resource).close();
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 1:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final Object open(Resources resources, int id, Resources.Theme theme) {
        switch (this.kind) {
            case 1:
                return resources.openRawResourceFd(id);
            default:
                return resources.openRawResource(id);
        }
    }

    /**
     * Kinds 1 and 2 use this object as the resource opener, kind 3 wraps the registry's
     * Integer-to-InputStream loader, and any other kind gets the default loader.
     */
    @Override
    public final ResourceLoader build(LoaderRegistry multiModelLoaderFactory) {
        switch (this.kind) {
            case 1:
                return new ContextResourceLoader(this.context, this);
            case 2:
                return new ContextResourceLoader(this.context, this);
            case 3:
                return new ContextResourceLoader(this.context, multiModelLoaderFactory.loaderFor(Integer.class, InputStream.class));
            default:
                return new DefaultResourceLoader(this.context, 1);
        }
    }

    /**
     * Keeps the application context, unlike the two-argument constructor, which keeps the context
     * as given.
     */
    public EmojiInitializer(Context context) {
        this.kind = 0;
        this.context = context.getApplicationContext();
    }

    @Override
    public final void loadMetadata(FlowCollectorHelper flowCollectorHelper) {
        ThreadFactoryHelper threadFactoryHelper = new ThreadFactoryHelper("EmojiCompatInitializer", 0);
        // Allows at most one worker. A core size of 0 plus allowCoreThreadTimeOut lets that thread
        // exit after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactoryHelper);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new ActionRunnable(this, flowCollectorHelper, threadPoolExecutor, 0));
    }
}
