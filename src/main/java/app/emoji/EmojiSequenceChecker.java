/*
 * Holds the state of a walk through a tree of emoji sequences: the root and current node, the last
 * codepoint seen, an index and a state that starts at 1. shouldSkip reads the current node's
 * metadata to decide its answer.
 */
package app.emoji;

import java.util.Arrays;

import table.MetadataTable;

public final class EmojiSequenceChecker {
    public final boolean checkExceptions;
    public BookingDialogFragment currentNode;
    public final int[] exceptions;
    public int index;
    public int lastCodePoint;
    public final BookingDialogFragment rootNode;
    public int state = 1;

    public EmojiSequenceChecker(BookingDialogFragment indexedCharSequences, boolean checkExceptions, int[] exceptions) {
        this.rootNode = indexedCharSequences;
        this.currentNode = indexedCharSequences;
        this.checkExceptions = checkExceptions;
        this.exceptions = exceptions;
    }

    // 65039 is U+FE0F, the emoji presentation selector.
    public final boolean shouldSkip() {
        MetadataTable table = this.currentNode.metadata.getTable();
        int offset = table.offset(6);
        if ((offset == 0 || table.buffer.get(offset + table.position) == 0) && this.lastCodePoint != 65039) {
            // Reached only when table entry 6 is absent or zero and the last codepoint is not
            // U+FE0F. The result is true only when exceptions are checked and either no array
            // exists or the node's first codepoint is missing from it. binarySearch needs the
            // array sorted; with [0x2764] and first codepoint 0x2764 the result is false.
            return this.checkExceptions && (this.exceptions == null || Arrays.binarySearch(this.exceptions, this.currentNode.metadata.getCodepointAt(0)) < 0);
        }
        return true;
    }

    public BookingDialogFragment lastNode;
}
