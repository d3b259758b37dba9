/*
 * Immutable holder that groups a Settings value, a list of items, a WrapperHolder and a label, all
 * set once by the constructor. It performs no checks on them.
 */
package app.dispatch;

import java.util.Collections;
import java.util.List;

import collections.ListBuilder;

public final class StateHolder {

    public static final int DEFAULT_FLAG = 0;


    public final Settings state;


    public final WrapperHolder config;
    public final List items;
    public final String label;

    static {
        Collections.unmodifiableList((List) new ListBuilder(9).items);
    }

    public StateHolder(Settings settings, List list, WrapperHolder wrap, String label) {
        this.state = settings;
        this.items = list;
        this.config = wrap;
        this.label = label;
    }
}
