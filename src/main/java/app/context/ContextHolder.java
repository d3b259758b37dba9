/*
 * Keeps the application object as a Context for code that needs one.
 */
package app.context;

import android.content.Context;

import app.main.BaseApplication;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(BaseApplication baseApplication) {
        this.context = baseApplication;
    }
}
