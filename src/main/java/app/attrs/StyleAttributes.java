/*
 * Holds fixed integer attribute arrays as public constants; two arrays are empty, and the first
 * value of themeAttrs also starts pairAttrs.
 */
package app.attrs;

public abstract class StyleAttributes {
    public static final int[] themeAttrs = {16843173, 16843551, 16844359, 2130968627, 2130969305};
    public static final int[] layoutAttrs = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
    public static final int[] unusedAttrs = new int[0];
    public static final int[] placeholderAttrs = new int[0];
    public static final int[] pairAttrs = {16843173, 16844052};
}
