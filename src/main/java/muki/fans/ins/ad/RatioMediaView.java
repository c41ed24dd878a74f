/*
 * A MediaView that derives its height from its measured width and aspectRatio, forcing both
 * dimensions to exact sizes.
 */
package muki.fans.ins.ad;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.MediaView;

public class RatioMediaView extends MediaView {
  public float aspectRatio = 1.91f;

  public RatioMediaView(Context context) {
    super(context);
  }

  public RatioMediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RatioMediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public RatioMediaView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = MeasureSpec.getSize(widthMeasureSpec);
    MeasureSpec.getSize(heightMeasureSpec);
    // Example: a width of 382 with the default ratio of 1.91 gives a height of (int)(382 / 1.91) =
    // 200; the parent's height request plays no part.
    super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((int) (w / aspectRatio), MeasureSpec.EXACTLY));
  }

  public void setRatio(float ratio) {
    // Only a changed value triggers requestLayout, so rebinding with the same ratio costs no extra
    // layout pass.
    if (aspectRatio != ratio) {
      aspectRatio = ratio;
      requestLayout();
    }
  }
}
