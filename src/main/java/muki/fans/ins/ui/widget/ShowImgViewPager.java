/*
 * Adds nothing to ViewPager: both constructors pass straight through, so it behaves exactly like
 * the stock pager.
 */
package muki.fans.ins.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a post's pictures.
 */
public class ShowImgViewPager extends ViewPager {
    public ShowImgViewPager(Context context) {
        super(context);
    }

    public ShowImgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
