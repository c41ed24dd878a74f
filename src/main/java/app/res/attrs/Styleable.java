/*
 * Holds the attribute index array that AdNativeView reads its styled values through.
 */
package app.res.attrs;

public final class Styleable {
    /**
     * AdNativeView's attributes: index 0 is mediaRatio (float), pinned in res/values/public.xml.
     */
    public static final int[] AdNativeView = new int[]{2130772894};
}
