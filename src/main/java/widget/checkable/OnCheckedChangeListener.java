package widget.checkable;

/**
 * Told by a CheckableLayout each time its checked state is set.
 */
public interface OnCheckedChangeListener {
    void updateSubmitButton();
}
