// Stand-in for the rating bar library's com.willy.ratingbar.RotationRatingBar (SimpleRatingBar, not
// served): the star row of BaseRatingBar, without the library's rotating animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
