/*
 * Exposes one shared instance of a BaseOptions subclass that adds no members.
 */
package app.common.defaults;

import app.common.options.BaseOptions;

public final class DefaultOptions extends BaseOptions {
    public final static DefaultOptions INSTANCE = new DefaultOptions();
}
