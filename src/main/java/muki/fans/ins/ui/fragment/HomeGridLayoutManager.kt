package muki.fans.ins.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The span count is passed on to GridLayoutManager, and home is not stored.
 */
internal class HomeGridLayoutManager(home: FragmentHome, context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
