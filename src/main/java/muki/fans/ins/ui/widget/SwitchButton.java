/*
 * The checked flag is the whole state; setChecked is the only path that changes it, and toggle and
 * the built-in click listener both go through it. onDraw derives the track and thumb from the
 * current size and padding on every pass, so nothing is cached between layouts.
 */
package muki.fans.ins.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track with a round thumb that sits right when checked. A click
 * toggles it and tells the OnCheckedChangeListener.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private boolean shadowEffect;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setShadowLayer on shapes is only drawn in software rendering before API 28, so the view
        // uses a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Set via super during construction; a later setOnClickListener call replaces it and
        // clicks stop toggling.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value neither redraws nor calls the listener, so a listener that sets the
        // same value does not loop.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setShadowEffect(boolean shadowEffect) {
        this.shadowEffect = shadowEffect;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 40-pixel height with no padding: inset 4, track 32 tall, radius 16, thumb radius
        // 14.
        float inset = getHeight() * 0.1f;
        track.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
                getHeight() - getPaddingBottom() - inset);
        float radius = track.height() / 2;
        // The paint is shared, so the shadow from the last thumb is cleared before the track and
        // only the thumb gets it.
        paint.clearShadowLayer();
        paint.setColor(checked ? 0xFF51D367 : 0xFFDDDDDD);
        canvas.drawRoundRect(track, radius, radius, paint);
        if (shadowEffect) {
            paint.setShadowLayer(inset, 0, inset / 2, 0x33000000);
        }
        paint.setColor(Color.WHITE);
        // The thumb centre sits one radius in from the right end when checked, from the left
        // otherwise.
        float cx = checked ? track.right - radius : track.left + radius;
        canvas.drawCircle(cx, track.centerY(), radius - inset / 2, paint);
    }
}
