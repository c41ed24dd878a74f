/*
 * Bottom sheet shown over MainNavActivity that carries a native ad and closes the activity when
 * the user leaves it. setContentView must be called with a layout holding adView and tv_exit. It
 * then asks NativeAdManager for the ad, which arrives through NativeAdForwarder into adView.
 * onStop unregisters that callback so a later load no longer reaches this sheet.
 */
package ads;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ad.AdNativeView;
import muki.fans.ins.ui.activity.MainNavActivity;

public class AdBottomSheetDialog extends BottomSheetDialog {

    public MainNavActivity activity;

    public AdNativeView adView;

    /**
     * The context must be a MainNavActivity, since it is cast here and any other context throws.
     */
    public AdBottomSheetDialog(Context context) {
        super(context);
        this.activity = (MainNavActivity) context;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdBottomSheetDialog.this.dismiss();
        this.activity.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        NativeAdManager.getInstance().callbacks.remove("YOUR_NATIVE_AD_UNIT_ID_1");
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.adView = findViewById(R.id.adView);
        // The ad is requested only while the application's stored flag is unset.
        if (!MyApplication.getInstance().hasStoredFlag()) {
            NativeAdManager.getInstance().requestNativeAd("YOUR_NATIVE_AD_UNIT_ID_1", new NativeAdForwarder(AdBottomSheetDialog.this));
        }
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            AdBottomSheetDialog.this.dismiss();
            this.activity.finish();
        });
    }
}
