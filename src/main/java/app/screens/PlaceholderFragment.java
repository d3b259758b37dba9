/*
 * Subclass of BaseComponent that adds no members and passes null to the parent constructor.
 */
package app.screens;

import common.BaseComponent;

public final class PlaceholderFragment extends BaseComponent {
    protected PlaceholderFragment() {
        super(null);
    }
}
