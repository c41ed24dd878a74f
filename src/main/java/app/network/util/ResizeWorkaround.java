/*
 * Shrinks the activity's content view to the visible window area when something, such as the soft
 * keyboard, hides more than a quarter of the root height, and restores the full height otherwise.
 * The constructor registers a global-layout listener that runs adjustContentHeight on each layout
 * pass. usableHeight remembers the last visible height, so a resize happens only when that height
 * changes.
 */
package app.network.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ResizeWorkaround {
    public View contentView;

    public FrameLayout.LayoutParams contentParams;

    public int usableHeight;

    public ResizeWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });

        // The cast holds because the view is a direct child of the android.R.id.content
        // FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void adjustContentHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        int usableHeightNow = r.bottom - r.top;

        if (usableHeightNow != usableHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // Example: with a root height of 2000 and a visible height of 1200, the difference of
            // 800 exceeds 500, so the height becomes 1200. A visible height of 1900 gives a
            // difference of 100, so the height returns to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                contentParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentParams.height = usableHeightSansKeyboard;
            }

            contentView.requestLayout();

            // Stored after the request, so the layout pass that requestLayout triggers sees no
            // change and does not resize again.
            usableHeight = usableHeightNow;
        }
    }
}
