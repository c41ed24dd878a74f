/*
 * Turns touches on a player overlay into seek, brightness and volume gestures, and runs a
 * one-second timer that refreshes playback progress; all drawing is left to subclasses through the
 * abstract show, hide and update hooks. onTouch decides on each press which gesture a drag is, by
 * whichever axis first moves 80 pixels. It reads position, duration and volume from the player
 * passed to setNiceVideoPlayer and keeps each gesture's start values in public fields between
 * events. Seeking stops the progress timer while dragging and restarts it after the seek is
 * applied on release. A player must be set before any touch arrives, because onTouch reads it
 * without checking.
 */
package com.video.player;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.video.player.NiceVideoPlayer;

import video.util.ContextUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播/点播控制器：控制器是UI和用户之间的交互入口，主要负责控制播放器的行为状态，和设置UI显示效果
 */

public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnTouchListener {

    public Context context;
    public NiceVideoPlayer niceVideoPlayer;
    /**
     * Timer and task are created together by startUpdateProgressTimer and discarded together by
     * cancelUpdateProgressTimer; both are null while no progress updates run.
     */
    public Timer timer;
    public TimerTask timerTask;

    public NiceVideoPlayerController(Context context) {
        super(context);
        this.context = context;
        // Registers itself as its own touch listener so onTouch sees every touch on the overlay.
        this.setOnTouchListener(this);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer = niceVideoPlayer;
    }

    public abstract void setImage(int resId);

    public abstract void setLenght(long lenght);

    /**
     * 直播底部控制条标题
     *
     * @param title
     */
    public abstract void setTitle(String title);

    /**
     * 重置控制器，将控制器恢复到初始状态。
     */
    public abstract void resetControls();

    /**
     * 根据当前播放状态更新UI
     */
    public abstract void showPlayState(int playState);

    /**
     * Cancels first because a cancelled Timer cannot be reused and a TimerTask cannot be scheduled
     * twice, so each call builds a fresh pair; two calls in a row still leave a single running
     * timer.
     */
    public void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer callbacks run on the timer's background thread, so the work is posted
                    // to the view's UI thread before updateProgress touches any views.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // First run is immediate, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    public void cancelUpdateProgressTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public abstract void updateProgress();

    /**
     * Player position when a horizontal drag was recognised; every seek target is offset from
     * this, not from the previous move.
     */
    public long seekStartPosition;

    /**
     * 显示时长
     */
    public abstract void showDuration(int duration);

    /**
     * 显示手势滑动改变播放位置UI
     */
    public abstract void onSeekChanged(long duration,int newPosition);

    /**
     * 隐藏手势滑动改变播放位置UI
     */
    public abstract void hideSeek();

    /**
     * 是否正在滑动改变播放位置
     */
    public boolean isChangingPosition;

    /**
     * 是否正在滑动改变音量
     */
    public boolean isChangingVolume;

    /**
     * 是否正在滑动改变亮度
     */
    public boolean isChangingBrightness;

    /**
     * 按下的X坐标
     */
    public float downX;
    /**
     * 按下的Y坐标
     */
    public float downY;

    /**
     * 每次拖动改变的进度
     */
    public long newPosition;

    /**
     * 滑动开始时音量
     */
    public int startVolume;

    /**
     * 滑动开始时亮度
     */
    public float startBrightness;

    /**
     * 显示音量
     */
    public abstract void showVolume(int newVolumeProgress);

    /**
     * 隐藏音量
     */
    public abstract void hideVolume();

    /**
     * 显示亮度
     */
    public abstract void showBrightness(int newBrightnessProgress);

    /**
     * 隐藏亮度
     */
    public abstract void hideBrightness();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In these states gestures are ignored: any gesture UI still shown is hidden and false
        // leaves the touch to the view's own handling.
        if (niceVideoPlayer.isIdle()
                || niceVideoPlayer.isPreparing()
                || niceVideoPlayer.isError()
                || niceVideoPlayer.isCompleted()) {
            hideSeek();
            hideBrightness();
            hideVolume();
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // A new press clears the previous gesture so the next drag is classified again.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                isChangingPosition = false;
                isChangingVolume = false;
                isChangingBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);

                // The gesture is chosen once per press and kept until the next press; horizontal
                // is tested first, so a move crossing 80 pixels on both axes at once becomes a
                // seek.
                if (!isChangingPosition && !isChangingVolume && !isChangingBrightness) {
                    if (absDeltaX >= 80.0f) {
                        // Progress updates would overwrite the seek preview, so the timer stays
                        // stopped until release.
                        cancelUpdateProgressTimer();
                        isChangingPosition = true;
                        seekStartPosition = niceVideoPlayer.getCurrentPosition();
                    } else if (absDeltaY >= 80.0f) {
                        // The side is decided by where the finger went down: left half adjusts
                        // brightness, right half volume.
                        if (downX < getWidth() * 0.5f) { // 左侧改变亮度
                            isChangingBrightness = true;
                            Activity activity = ContextUtils.findActivity(context);
                            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                            float brightness = lp.screenBrightness;
                            // When the window does not override brightness, the start is read from
                            // the system setting, scaled from 0–255 to 0–1 (128 gives about 0.5);
                            // if the setting is missing the start is 0.
                            if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                                try {
                                    int systemBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                    brightness = systemBrightness / 255.0f;
                                } catch (Settings.SettingNotFoundException e) {
                                    e.printStackTrace();
                                    brightness = 0;
                                }
                            }
                            startBrightness = brightness;
                        } else { // 右侧改变声音
                            isChangingVolume = true;
                            startVolume = niceVideoPlayer.getVolume();
                        }
                    }
                }

                if (isChangingPosition) {
                    long duration = niceVideoPlayer.getDuration();
                    // Full view width maps to the full duration: start 10000, duration 60000,
                    // width 1080 and a 270-pixel drag right give 10000 + 15000 = 25000, then
                    // clamped to 0..duration.
                    long toPosition = (long) (seekStartPosition + duration * deltaX / getWidth());
                    newPosition = Math.max(0, Math.min(duration, toPosition));

                    onSeekChanged(duration, (int) newPosition);
                }
                if (isChangingBrightness) {
                    // Screen Y grows downward, so the sign is flipped to make an upward drag
                    // brighten.
                    deltaY = -deltaY;
                    // A third of the view height spans the whole 0–1 range: start 0.5 with a
                    // 180-pixel upward drag on height 1080 adds 0.5, giving 1.0 at the upper
                    // clamp.
                    float deltaBrightness = deltaY * 3 / getHeight();
                    float newBrightness = startBrightness + deltaBrightness;
                    newBrightness = Math.max(0, Math.min(newBrightness, 1));
                    float newBrightnessPercentage = newBrightness;
                    WindowManager.LayoutParams params = ContextUtils.findActivity(context).getWindow().getAttributes();
                    params.screenBrightness = newBrightnessPercentage;
                    // Writing the attributes back changes this activity window's brightness, not
                    // the system setting.
                    ContextUtils.findActivity(context).getWindow().setAttributes(params);

                    int newBrightnessProgress = (int) (100f * newBrightnessPercentage);
                    showBrightness(newBrightnessProgress);
                }
                if (isChangingVolume) {
                    // Same scaling as brightness, truncated to whole steps: max 15, start 5 and
                    // 360 pixels up on height 1080 give a delta of 15, so 20 clamps to 15 and is
                    // shown as 100.
                    deltaY = -deltaY;
                    int maxVolume = niceVideoPlayer.getMaxVolume();
                    int deltaVolume = (int) (maxVolume * deltaY * 3 / getHeight());
                    int newVolume = startVolume + deltaVolume;
                    newVolume = Math.max(0, Math.min(maxVolume, newVolume));
                    niceVideoPlayer.setVolume(newVolume);

                    int newVolumeProgress = (int) (100f * newVolume / maxVolume);
                    showVolume(newVolumeProgress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the seek is applied once with the last previewed position, and the
                // timer stopped when the drag began is restarted; true marks the gesture as
                // consumed.
                if (isChangingPosition) {
                    niceVideoPlayer.seekTo(newPosition);
                    hideSeek();
                    startUpdateProgressTimer();
                    return true;
                }
                if (isChangingBrightness) {
                    hideBrightness();
                    return true;
                }
                if (isChangingVolume) {
                    hideVolume();
                    return true;
                }
                break;
        }
        // Presses and drags shorter than 80 pixels return false and go on to the view's own
        // handling.
        return false;
    }


    private int getSystemBrightness() {
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    private float getAdjustedBrightness() {
        return 0.004f;
    }
}
