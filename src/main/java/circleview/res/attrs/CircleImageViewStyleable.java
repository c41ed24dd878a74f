/*
 * Index constants for reading the four CircleImageView attributes out of a TypedArray obtained
 * with the CircleImageView array; each constant is a position in that array.
 */
package circleview.res.attrs;

public final class CircleImageViewStyleable {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int[] CircleImageView = new int[]{2130968739, 2130968740, 2130968741, 2130968742};
}
