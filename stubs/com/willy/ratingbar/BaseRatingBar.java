// Stand-in for the rating bar library's com.willy.ratingbar.BaseRatingBar (SimpleRatingBar, not served):
// a row of five stars; tapping a star sets the rating to that star's number and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public static final int NUM_STARS = 5;

    private OnRatingChangeListener onRatingChangeListener;

    /**
     * The library reads its star count, rating and drawables from these attributes; this stub only
     * passes them to LinearLayout and always builds five unlit platform stars.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(stars, true);
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    void setRating(float rating, boolean fromUser) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }
}
