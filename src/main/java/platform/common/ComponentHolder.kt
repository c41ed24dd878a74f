/*
 * Reaches the app's component from any context, or from an attached fragment, by way of the
 * application object.
 */
package platform.common

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.module.AppComponent
import muki.fans.ins.MyApplication

/**
 * Hands a screen the application's component.
 */
object ComponentHolder {
    @JvmStatic
    fun from(context: Context): AppComponent = (context.applicationContext as MyApplication).applicationComponent

    @JvmStatic
    fun from(fragment: Fragment): AppComponent = from(fragment.requireContext())
}
