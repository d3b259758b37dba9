/*
 * Returns the emoji codepoint sets loaded by BitmapDescriptorFactory.loadEmojiSets.
 */
package app.emoji;

import java.util.Set;

import provider.BitmapDescriptorFactory;

public abstract class CodepointSets {
    public static Set<int[]> getEmojiSets() {
        return BitmapDescriptorFactory.loadEmojiSets();
    }
}
