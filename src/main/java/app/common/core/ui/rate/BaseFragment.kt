/*
 * Gives fragments a memoized findViewById: an id's first lookup searches the current view, and
 * later lookups reuse the result until the view is destroyed.
 */
package app.common.core.ui.rate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's fragments: keeps the views looked up in the fragment's view by id.
 */
open class BaseFragment : Fragment() {
    private val cachedViews = HashMap<Int, View>()

    fun getLifecycleActivity(): FragmentActivity? = activity

    fun findCachedViewById(id: Int): View? {
        var v = cachedViews[id]
        if (v == null) {
            // With no view yet, or no such id, this returns null without caching, so a later call
            // tries again.
            v = view?.findViewById(id) ?: return null
            cachedViews[id] = v
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so lookups on the next view never return views of the destroyed one.
        cachedViews.clear()
    }
}
