/*
 * Holds attribute ID arrays as static constants in an abstract class with no instance members, so
 * it is used only through its fields. Within an array the order matters: as the documented entries
 * show, each position has its own meaning.
 */
package app.ui.attrs;

public abstract class StyleableAttrIds {

  public static final int[] attrIdsA = {2130969595, 2130969596};

  public static final int[] attrIdsB = {2130968657};

  public static final int[] attrIdsC = {2130968708};

  public static final int[] attrIdsD = {2130968730};

  public static final int[] attrIdsE = {2130968863, 2130968864};

  public static final int[] attrIdsF = {2130969055};

  public static final int[] attrIdsG = {2130969202};

  public static final int[] attrIdsH = {2130969220};

  public static final int[] attrIdsI = {2130969590, 2130969591};

  public static final int[] attrIdsJ = {2130968750};

  public static final int[] attrIdsK = {2130969641};

  public static final int[] attrIdsL = {2130969645};

  public static final int[] attrIdsM = {2130969692};

  public static final int[] attrIdsN = {2130969085, 2130969145, 2130969264, 2130969673, 2130969677, 2130969678, 2130969679,
      2130969680, 2130969681, 2130969682};

  public static final int[] attrIdsO = {2130969994};

  public static final int[] attrIdsP = {2130968688, 2130969871, 2130969872, 2130969873, 2130969874};

  /**
   * Its second ID directly follows the last ID of attrIdsP.
   */
  public static final int[] attrIdsQ = {2130969270, 2130969875};

  public static final int[] attrIdsR = {2130969876, 2130969877, 2130969878};

  public static final int[] attrIdsS = {2130969881, 2130969882, 2130969883};

  public static final int[] attrIdsT = {2130969884, 2130969885};

  public static final int[] attrIdsU = {2130969886, 2130969887};

  /**
   * Holds the same ID as the first entry of attrIdsP.
   */
  public static final int[] attrIdsV = {2130968688};

  public static final int[] attrIdsW = {2130968687, 2130969889};

  public static final int[] attrIdsX = {2130969890, 2130969891};

  public static final int[] attrIdsY = {2130969238, 2130969239, 2130969269, 2130969598};

  public static final int[] attrIdsZ = {2130968824, 2130968825, 2130969263, 2130969807, 2130969992};

  /**
   * Its IDs fall between those of attrIdsR and attrIdsS.
   */
  public static final int[] attrIdsAa = {2130969879, 2130969880};

  public static final int[] attrIdsBb = {2130968766, 2130968767, 2130968963, 2130969251};

  public static final int[] attrIdsCc = {2130969240, 2130969252};

  /**
   * LargeNavigationBar: index 0 the navigation icon, index 1 the title.
   */
  public static final int[] largeNavigationBar = {android.R.attr.icon, android.R.attr.title};

  /** ImageBadgeComponent: index 0 the badge drawable, index 1 the background. */
  public static final int[] imageBadgeComponentAttrs = fr.metabolik.memberapp.R.styleable.ImageBadgeComponent;
}
