/*
 * Integer ids that name data-binding variables in setVariable calls; _all, 0, refers to every
 * variable at once rather than to one of them.
 */
package jp.co.valvilio.fashionAndroid;

/** Binding variable ids, as DataBinderMapperImpl.BrIdNameMap names them. */
public class BR {
  public static final int _all = 0;
  public static final int bgColor = 1;
  public static final int hideRightArrow = 2;
  public static final int imagePath = 3;
  public static final int isDisabled = 4;
  public static final int isCybeZa = 5;
  public static final int item = 6;
  public static final int itemDetailHeader = 7;
  public static final int luxDesValnevioTitle = 8;
  public static final int shape = 9;
  public static final int shopImage = 10;
  public static final int shopName = 11;
  public static final int showText = 12;
  public static final int viewModel = 13;
}
