package unnamed;

import android.view.View;

import app.analytics.Analytics;
import app.download.adapter.PostAdapter;

import muki.fans.ins.ui.fragment.FragmentDownload;

public final class LongClickListener implements View.OnLongClickListener {
    // Selects which long-press action this shared listener runs.
    public final int type;
    public final Object target;

    public LongClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 is list mode and type 1 feed mode; both toggle edit mode on the PostAdapter target.
     */
    @Override
    public final boolean onLongClick(View v) {
        if (this.type != 0) {
            if (this.type != 1) {
                // Any other type throws NullPointerException.
                throw null;
            }
            Analytics.Companion companion = Analytics.companion;
            if (companion != null) {
                Analytics instance = companion.getInstance();
                if (instance != null) {
                    instance.logEvent("feedmode_long_press", null);
                }
            }
            // Feed mode also has the fragment refresh edit mode; the adapter callback must be a
            // FragmentDownload.AdapterListenerImpl or the cast fails.
            PostAdapter postAdapter = (PostAdapter) this.target;
            postAdapter.toggleEditMode();
            ((FragmentDownload.AdapterListenerImpl) postAdapter.callback).fragment.refreshEditMode();
            return true;
        }
        Analytics.Companion companion = Analytics.companion;
        if (companion != null) {
            Analytics instance = companion.getInstance();
            if (instance != null) {
                instance.logEvent("listmode_long_press", null);
            }
        }
        ((PostAdapter) this.target).toggleEditMode();
        // The selection bar follows edit mode here too.
        ((FragmentDownload.AdapterListenerImpl) ((PostAdapter) this.target).callback).fragment.refreshEditMode();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
