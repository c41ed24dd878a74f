/*
 * Builds the whole player overlay in code and keeps it in step with the player held by
 * NiceVideoPlayerController. The player pushes state in. showPlayState swaps the play/pause icon
 * and starts or stops the base class's progress timer, and updateProgress reads position and
 * duration from the player to move the 0–100 seek bar and the time texts. Gestures reuse one
 * centred text for seek, volume and brightness. User input goes back out: the centre icon toggles
 * playback, a released seek bar seeks by percent, and the five tool texts call the player's
 * listener.
 */
package muki.fans.ins.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.player.NiceVideoPlayer;
import com.video.player.NiceVideoPlayerController;

import java.util.Locale;

import miku.fans.ins.report.R;

/**
 * The player screen's controller: cover image and length before playing, play/pause, position,
 * seek bar and duration, the gesture overlay, and the post tools (copy caption, copy hashtags,
 * view, repost, share) that call the player's listener.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Cover shown before playback; showPlayState hides it once playing, and resetControls shows it
     * again.
     */
    public ImageView image;
    public TextView length;
    public TextView title;
    public ImageView restartPause;
    public TextView position;
    public SeekBar seek;
    public TextView duration;
    /**
     * One text shared by the seek, volume and brightness overlays, so any of the hide calls clears
     * whatever is showing.
     */
    public TextView change;
    public TextView toolCopy, toolHashtags, toolView, toolRepost, toolShare;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first and filling the controller, so every view added after it draws over it.
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        title = text(context, "");
        top.addView(title);
        LinearLayout tools = new LinearLayout(context);
        toolCopy = tool(context, tools, R.string.copy_caption);
        toolHashtags = tool(context, tools, R.string.copy_hashtags);
        toolView = tool(context, tools, R.string.open_in_instagram);
        toolRepost = tool(context, tools, R.string.repost);
        toolShare = tool(context, tools, R.string.share);
        top.addView(tools);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        restartPause = new ImageView(context);
        // Starts as the play icon; showPlayState and resetControls keep it matching the playback
        // state.
        restartPause.setImageResource(android.R.drawable.ic_media_play);
        restartPause.setOnClickListener(this);
        addView(restartPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        change = text(context, "");
        // Hidden until one of the gesture callbacks shows it.
        change.setVisibility(View.GONE);
        addView(change, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        position = text(context, formatTime(0));
        bottom.addView(position);
        seek = new SeekBar(context);
        // The bar works in percent of the duration: updateProgress and onSeekChanged scale down to
        // 0–100, and onStopTrackingTouch scales back up.
        seek.setMax(100);
        seek.setOnSeekBarChangeListener(this);
        // Zero width with weight 1 gives the bar all the row width the time texts leave.
        bottom.addView(seek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        duration = text(context, formatTime(0));
        bottom.addView(duration);
        length = text(context, "");
        bottom.addView(length);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        // Padding is in pixels, so its size on screen varies with density.
        view.setPadding(16, 16, 16, 16);
        view.setText(value);
        return view;
    }

    private TextView tool(Context context, LinearLayout tools, int textRes) {
        TextView view = text(context, "");
        // The resource-id overload, so the label follows the current locale's strings.
        view.setText(textRes);
        // All tools share this click listener, and onClick tells them apart by identity.
        view.setOnClickListener(this);
        tools.addView(view);
        return view;
    }

    /**
     * For example 98000 ms gives "01:38".
     */
    private static String formatTime(long millis) {
        // Integer division drops the milliseconds, and minutes are not folded into hours: 3725000
        // ms gives "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setToolCopyVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so the remaining tools close up in the row.
        toolCopy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    @Override
    public void setLenght(long lenght) {
        length.setText(formatTime(lenght));
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void resetControls() {
        // Stops the progress timer, then returns the bar, the buffer mark and the position to zero
        // and shows the cover and length; the duration text keeps its last value.
        cancelUpdateProgressTimer();
        seek.setProgress(0);
        seek.setSecondaryProgress(0);
        position.setText(formatTime(0));
        image.setVisibility(View.VISIBLE);
        length.setVisibility(View.VISIBLE);
        restartPause.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void showPlayState(int playState) {
        // Only playing, paused, completed and error change the controls; other states leave them
        // as they are. Pausing only swaps the icon and leaves the progress timer running.
        switch (playState) {
            case NiceVideoPlayer.STATE_PLAYING:
                image.setVisibility(View.GONE);
                length.setVisibility(View.GONE);
                restartPause.setImageResource(android.R.drawable.ic_media_pause);
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                restartPause.setImageResource(android.R.drawable.ic_media_play);
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
            // Completion and error share this branch: the timer stops and the play icon returns,
            // but the cover stays hidden until resetControls.
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                restartPause.setImageResource(android.R.drawable.ic_media_play);
                break;
        }
    }

    @Override
    public void updateProgress() {
        long current = niceVideoPlayer.getCurrentPosition();
        long total = niceVideoPlayer.getDuration();
        // The cast truncates, so 24500 of 98000 ms gives 25; a duration of 0 gives 0 instead of
        // dividing by zero.
        seek.setProgress(total > 0 ? (int) (100f * current / total) : 0);
        position.setText(formatTime(current));
        duration.setText(formatTime(total));
    }

    @Override
    public void showDuration(int duration) {
        this.duration.setText(formatTime(duration));
    }

    @Override
    public void onSeekChanged(long duration, int newPosition) {
        change.setVisibility(View.VISIBLE);
        change.setText(formatTime(newPosition) + " / " + formatTime(duration));
        // Moves the bar and the position text to the gesture's target as a preview; no seek is
        // made here.
        seek.setProgress(duration > 0 ? (int) (100f * newPosition / duration) : 0);
        position.setText(formatTime(newPosition));
    }

    @Override
    public void hideSeek() {
        // Hides the shared text even if a volume or brightness value is in it.
        change.setVisibility(View.GONE);
    }

    @Override
    public void showVolume(int newVolumeProgress) {
        change.setVisibility(View.VISIBLE);
        change.setText(newVolumeProgress + "%");
    }

    @Override
    public void hideVolume() {
        change.setVisibility(View.GONE);
    }

    @Override
    public void showBrightness(int newBrightnessProgress) {
        change.setVisibility(View.VISIBLE);
        change.setText(newBrightnessProgress + "%");
    }

    @Override
    public void hideBrightness() {
        change.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == restartPause) {
            // The one control that drives the player directly. It returns before the listener
            // lookup, so it works with no listener set.
            if (niceVideoPlayer.isPlaying()) {
                niceVideoPlayer.pause();
            } else {
                niceVideoPlayer.start();
            }
            return;
        }
        // The tools only forward to the listener on the player; with none set, a tool tap does
        // nothing.
        NiceVideoPlayer.OnVideoPlayerListener listener = niceVideoPlayer.onVideoPlayerListener;
        if (listener == null) {
            return;
        }
        if (v == toolCopy) {
            listener.onCopyCaption();
        } else if (v == toolHashtags) {
            listener.onCopyHashtags();
        } else if (v == toolView) {
            listener.onViewPost();
        } else if (v == toolRepost) {
            listener.onRepost();
        } else if (v == toolShare) {
            listener.onShare();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks to the dropped position, e.g. 50 of a 98000 ms video goes to 49000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Multiplying before dividing keeps precision in long arithmetic: 33 of 1000 ms gives 330,
        // where dividing first would give 0.
        niceVideoPlayer.seekTo(niceVideoPlayer.getDuration() * seekBar.getProgress() / 100);
    }
}
