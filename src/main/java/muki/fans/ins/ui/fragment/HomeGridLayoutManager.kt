package muki.fans.ins.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The integer argument is passed to GridLayoutManager as the span count, and home is not stored.
 */
internal class HomeGridLayoutManager(home: FragmentHome, context: Context?, integer: Int) : GridLayoutManager(context, integer) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
