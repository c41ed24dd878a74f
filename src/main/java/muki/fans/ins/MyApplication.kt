/*
 * Sets up the process at start: before the base context is attached it picks the UI locale from a
 * stored language index, then onCreate builds the dependency component, injects userPrefs, starts
 * Firebase, remote config, background services and the download client, and stamps the first-open
 * time. The companion holds the component and the application instance, both assigned in onCreate,
 * so its lateinit getters throw if used before that. A process lifecycle observer sets
 * backgrounded when the app leaves the foreground. An exception in the main setup block is logged
 * and skipped; the daily flag check and AppOpenManager run after it either way.
 */
package muki.fans.ins

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection
import com.google.firebase.FirebaseApp
import java.util.Locale
import muki.fans.ins.ad.AppOpenManager
import app.analytics.Analytics
import app.analytics.RemoteConfigManager
import muki.fans.ins.constant.Constants
import app.di.module.AppComponent
import app.di.module.SchedulerModule
import app.di.module.AppComponent2
import app.prefs.AppPreferences
import muki.fans.ins.service.PasteboardService
import muki.fans.ins.keepalive.KeepAliveJobService
import muki.fans.ins.util.LanUtils
import platform.common.ComponentHolder

class MyApplication : MultiDexApplication(), LifecycleObserver {




    /**
     * Reads the companion's appComponent on first access, so touching it before onCreate assigns
     * that field throws.
     */
    val applicationComponent: AppComponent by lazy {
        getAppComponent()
    }


    /**
     * Assigned by injectApplication in onCreate; settings, getPreferences and getUserPrefsOrThrow
     * all return this same object.
     */
    lateinit var userPrefs: AppPreferences




    fun getUserPrefsOrThrow(): AppPreferences = userPrefs

    val settings: AppPreferences
        get() = userPrefs

    fun getPreferences(): AppPreferences = userPrefs

    override fun attachBaseContext(base: Context) {
        try {
            // Runs only until first_set is stored: language_select starts at 0 so a later user
            // choice is never overwritten. Any exception here is swallowed and locale setup below
            // still runs.
            if (!LanUtils.getInstance(base).sharedPreferences.getBoolean("first_set", false)) {
                val editor = LanUtils.getInstance(base).sharedPreferences.edit()
                editor.putInt("language_select", 0)
                editor.apply()
                val firstSetEditor = LanUtils.getInstance(base).sharedPreferences.edit()
                firstSetEditor.putBoolean("first_set", true)
                firstSetEditor.apply()
            }

        }catch (e: Exception){}



        // Stored before any override, so getLocale returns the device default even when another
        // app language is chosen.
        locale = LanUtils.getDefaultLocale()
        // Index 0 keeps the system locale, any other index picks from Constants.LANGUAGE
        val prefUtils: LanUtils = LanUtils.getInstance(base)
        val newLocale: Locale?
        newLocale = if (prefUtils.getLanguageIndex() == 0) locale else Constants.LANGUAGE[LanUtils.getInstance(base).getLanguageIndex()]
        // super receives the wrapped context, so resources for the whole application resolve with
        // newLocale.
        super.attachBaseContext(LanUtils.setLocale(base, newLocale))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this

        // Must exist before the injection below and before any call to getAppComponent or
        // applicationComponent2.
        appComponent = AppComponent2.builder()
            .appModule(SchedulerModule(this))
            .build()

        try {

            (ComponentHolder.from(this) as AppComponent2).injectApplication(this)

            FirebaseApp.initializeApp(instance)



            RemoteConfigManager.fetchConfig()

            // PasteboardService is started only below Android 10 (API 29). A start refused while the
            // app starts in the background (API 26 to 28) is ignored, so the steps below still run.
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) runCatching { startService(Intent(this, PasteboardService::class.java)) }
            KeepAliveJobService.schedule(this)
            initHttpClient()
            // Registering here is what makes ON_STOP call onAppBackgrounded.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            Analytics.getInstance().logEvent("app_active")

            // firstOpen is false only until the first start that reaches here; firstTime is
            // stamped once and later read by resetDailyFlagIfExpired.
            if (!userPrefs.firstOpen) {
                userPrefs.firstTime = System.currentTimeMillis()
                userPrefs.firstOpen = true
            }



        } catch (e:Exception){
            Log.e("MyApplication", "start failed", e)
        }


        // Outside the try block, so it runs even when setup above failed part way.
        resetDailyFlagIfExpired()
        AppOpenManager(this)



    }

    /**
     * newUser lasts 24 hours from firstTime: with firstTime 1,000,000 ms and now 87,400,000 ms the
     * difference is 86,400,000, equal to the limit, so newUser turns false. 24*60*60*1000 fits in
     * an Int, so toLong comes after no overflow.
     */
    fun resetDailyFlagIfExpired() {
        if (!userPrefs.newUser) {
            return
        }

        val currentTime = System.currentTimeMillis()
        val twentyFourHoursInMillis = (24 * 60 * 60 * 1000).toLong()

        if (currentTime - userPrefs.firstTime >= twentyFourHoursInMillis) {
            userPrefs.newUser = false
        }
    }


    /**
     * Installs the OkDownload singleton backed by URL connections with 10 second connect and read
     * timeouts; called once from onCreate.
     */
    fun initHttpClient() {
        val config = DownloadUrlConnection.Configuration()
        config.connectTimeout(10000)
        config.readTimeout(10000)

        val httpStack = DownloadUrlConnection.Factory(config)

        val setup = OkDownload.Builder(this)
        setup.connectionFactory(httpStack)
        OkDownload.setSingletonInstance(setup.build())
        Util.enableConsoleLog()
    }

    /**
     * Returns isAlreadyPurchased from userPrefs through readStoredFlag.
     */
    fun hasStoredFlag(): Boolean {
        return readStoredFlag()
    }




    fun readStoredFlag(): Boolean {
        return userPrefs.isAlreadyPurchased
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        backgrounded = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
    }

    /**
     * Starts true; in this class only the ON_STOP handler writes it.
     */
    var backgrounded: Boolean = true


    companion object {
        /**
         * Set once in onCreate; getAppComponent and applicationComponent2 throw
         * UninitializedPropertyAccessException if called earlier.
         */
        private lateinit var appComponent: AppComponent

        @JvmStatic
        fun getAppComponent(): AppComponent {
            return appComponent
        }

        val applicationComponent2: AppComponent2
            get() = appComponent as AppComponent2

        /**
         * The JVM getter name is instance() so it does not clash with the explicit getInstance
         * method below.
         */
        @get:JvmName("instance")
        lateinit var instance: MyApplication
            private set

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance
        }

        // The same application under the other names its callers use.
        @JvmField
        var appContext: Context? = null

        fun getContext(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance

        /**
         * Returns the application itself, not its preferences.
         */
        fun getUserPrefsOrThrow(): MyApplication = instance

        /**
         * Renamed getter avoids a JVM signature clash with the getUserPrefsOrThrow function above.
         */
        @get:JvmName("userPrefsOrThrow")
        val userPrefsOrThrow: MyApplication
            get() = instance

        private var locale: Locale? = null


        fun getLocale(): Locale? {
            return locale
        }

        init {
            // enables vector drawable support on KitKat
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
            // Applies to every activity, which follows the system dark mode setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
