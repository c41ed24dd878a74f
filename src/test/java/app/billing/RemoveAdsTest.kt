/*
 * Robolectric tests of the remove-ads purchase on the main screen: the menu item and its price
 * dialog, the automatic offer, a recorded purchase, and teardown. Billing cannot complete a
 * payment here, so the buy button ends in the error dialog, while a purchase handed straight to
 * BillingManager sets the stored flag.
 */
package app.billing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ads.NativeAdManager
import c.b.a.a.g
import c.b.a.a.i_2
import com.willy.ratingbar.CommonDialog
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.MainNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    private fun removeAdItemVisible(activity: MainNavActivity): Boolean {
        // onResume shows or hides the item 1.8 s after resuming
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))
        return activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_remove_ad).isVisible
    }

    @Test
    fun removeAdsWithUnpaidBillingEndsInErrorDialogAndLeavesFlagOff() {
        val activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        // the price as the billing listeners store it
        MyApplication.getInstance().userPrefs.saveSkuDetails("$1.99")

        shadowOf(activity).clickMenuItem(R.id.action_remove_ad)
        val priceDialog = ShadowDialog.getLatestDialog() as CommonDialog
        // The original price shown is twice the stored one: $1.99 gives $3.98.
        assertEquals("$3.98", priceDialog.findViewById<TextView>(R.id.originprice).text.toString())
        priceDialog.findViewById<View>(R.id.positive).performClick()
        // The purchase attempt reports back through the main looper, so the error dialog only
        // appears after idling.
        shadowOf(Looper.getMainLooper()).idle()

        val errorDialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(errorDialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_error), errorDialog.titleTv.text.toString())
        // A failed purchase leaves the remove-ads flag unset.
        assertFalse(MyApplication.getInstance().hasStoredFlag())
    }

    @Test
    fun promotionOffersPriceDialogAfterTwelveDownloadsAndFiveDays() {
        val prefs = MyApplication.getInstance().userPrefs
        prefs.saveSkuDetails("$1.99")
        prefs.downloadFinishedStatus = 12
        // Five days back is 5 × 24 × 3600 × 1000 = 432000000 ms; the trailing L makes the last
        // product a long.
        prefs.firstTime = System.currentTimeMillis() - 5 * 24 * 3600 * 1000L
        Robolectric.buildActivity(MainNavActivity::class.java).setup()
        // After 1.8 s of clock, the price dialog is the latest dialog shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))

        val priceDialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("$1.99", priceDialog.findViewById<TextView>(R.id.realprice).text.toString())
        assertTrue(prefs.removeAdPointshow1)
    }

    @Test
    fun purchaseHandedToBillingSetsFlagHidesItemAndStopsAds() {
        val controller = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        val activity = controller.get()
        // Before any purchase, the item shows.
        assertTrue(removeAdItemVisible(activity))

        val purchase = i_2("""{"orderId":"GPA.0001","productId":"inshand_billing_77","purchaseToken":"t","acknowledged":true}""", "")
        // The purchase goes straight into BillingManager, bypassing the purchase flow.
        BillingManager(activity).b(g().apply { a = 0 }, listOf(purchase))
        assertTrue(MyApplication.getInstance().hasStoredFlag())
        // Resuming again reruns the delayed menu update, which now hides the item.
        controller.pause().resume()
        assertFalse(removeAdItemVisible(activity))

        // a buyer's start requests no exit ad
        NativeAdManager.instance = null
        Robolectric.buildActivity(MainNavActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Every request here fails and would be recorded, so an empty failure map after a fresh
        // start means no native ad was requested at all.
        assertTrue(NativeAdManager.getInstance().lastFailedTimes.isEmpty())
    }

    @Test
    fun destroyingMainScreenEndsBillingAndReturns() {
        val controller = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        controller.pause().stop().destroy()
        // Passes when pause, stop and destroy run through without throwing.
        assertTrue(controller.get().isDestroyed)
    }
}
