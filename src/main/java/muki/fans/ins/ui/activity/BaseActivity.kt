/*
 * Wraps each screen's base context in one set to the stored language before the activity uses it,
 * so resources load in that language.
 */
package muki.fans.ins.ui.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import muki.fans.ins.constant.Constants
import muki.fans.ins.util.LanUtils

/**
 * Base of the app's screens: each one shows the language chosen in the settings.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // A null context is passed on unchanged, since there is no context to read the stored
        // index from.
        if (newBase == null) {
            super.attachBaseContext(newBase)
            return
        }
        // Index 0 keeps the system locale, any other index picks from Constants.LANGUAGE
        val index = LanUtils.getInstance(newBase).getLanguageIndex()
        val locale = if (index == 0) LanUtils.getDefaultLocale() else Constants.LANGUAGE[index]
        super.attachBaseContext(LanUtils.setLocale(newBase, locale))
    }
}
