/*
 * Timed overlay fragment that either closes itself after a delay or counts down in whole seconds
 * before revealing a close button. Its views exist only between onCreateView and onDestroyView.
 * handler holds every pending step, so onDestroyView clears it before notifying dismissListener.
 * The host's back key is swallowed while the view has focus.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import miku.fans.ins.report.R;

public class CountdownAlertFragment extends DialogFragment {

    public TextView countdownText;
    public View closeButton;
    public Handler handler = new Handler();
    public long remainingMillis;
    public boolean countdownEnabled;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Adds the fragment into the activity's content view through a transaction without setting
     * arguments. On this path getArguments is null, so countdownEnabled is false and the fragment
     * closes itself after 1250 ms.
     */
    public static void show(AppCompatActivity activity, DialogInterface.OnDismissListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        CountdownAlertFragment fragment = new CountdownAlertFragment();
        fragment.setDismissListener(listener);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.add(android.R.id.content, fragment, null);
        transaction.commit();
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inter_alert, container, false);

        countdownText = view.findViewById(R.id.tv_count);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> dismissAllowingStateLoss());

        // Retrieve the arguments
        long countTime = 1250;
        // Arguments choose the mode: "showCountdown" enables the countdown, and "countTime" sets
        // its length in milliseconds (default 1250).
        Bundle args = getArguments();
        if (args != null) {
            countdownEnabled = args.getBoolean("showCountdown", false);
            countTime = args.getLong("countTime", 1250);
        } else {
            countdownEnabled = false;
        }
        remainingMillis = countTime;

        // Set the initial countdown text and close button visibility
        if (!countdownEnabled) {
            closeButton.setVisibility(View.INVISIBLE);
            countdownText.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            }, remainingMillis);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
            countdownText.setVisibility(View.VISIBLE);
            countdownText.setText(remainingMillis / 1000 + "");
            handler.postDelayed(new CountdownTask(), 1000);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        // Pending ticks or the auto-dismiss are removed first so none touch views after teardown.
        // The listener receives null because no DialogInterface is involved.
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    /**
     * Each tick subtracts one second and reposts while time remains. The close button appears only
     * once remainingMillis reaches zero or below. For 1250 ms the text shows "1", then "0" with
     * 250 left (integer division), and after the next tick, at -750, the text hides and the button
     * shows.
     */
    public class CountdownTask implements Runnable {
        @Override
        public void run() {
            remainingMillis -= 1000;
            countdownText.setText(remainingMillis / 1000 + "");

            if (remainingMillis > 0) {
                handler.postDelayed(new CountdownTask(), 1000);
            } else {
                countdownText.setVisibility(View.INVISIBLE);
                closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getView() != null) {
            this.getView().setFocusableInTouchMode(true);
        }
        // Focus plus a key listener that consumes back-key presses keeps back from leaving while
        // the overlay is up.
        this.getView().requestFocus();
        this.getView().setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK);
    }
    
}
