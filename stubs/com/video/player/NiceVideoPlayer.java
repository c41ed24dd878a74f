// Stand-in for the video player widget NiceVideoPlayer (a vendored player library, not served): a small
// player over android.media.MediaPlayer drawing into a TextureView. The view is a FrameLayout that holds
// the TextureView and, on top of it, the NiceVideoPlayerController, which it keeps told of the play state.
package com.video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int TYPE_NATIVE = 222;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    /**
     * Unlike the library's player, there is no prepared state 2 and no buffering states 5 and 6;
     * onPrepared goes straight to playing.
     */
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 7;

    /**
     * The post actions of the player's menu.
     */
    public interface OnVideoPlayerListener {
        void onCopyCaption();

        void onCopyHashtags();

        /** opens the original post */
        void onViewPost();

        void onRepost();

        /** shares the file */
        void onShare();
    }

    private int currentState = STATE_IDLE;
    private String url;
    private Map<String, String> headers;
    private NiceVideoPlayerController controller;
    public OnVideoPlayerListener onVideoPlayerListener;

    private MediaPlayer mediaPlayer;
    private final TextureView textureView;
    private Surface surface;
    private final AudioManager audioManager;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // A plain TextureView fills the frame, so the video is stretched; the library's own
        // texture view keeps the video's aspect ratio.
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Only the native MediaPlayer is here: the type is not kept. */
    public void setPlayerType(int playerType) {
    }

    /** The file or address to play, with request headers for a network address (may be null). */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.showPlayState(currentState);
    }

    public void setOnVideoPlayerListener(OnVideoPlayerListener listener) {
        this.onVideoPlayerListener = listener;
    }

    /** Plays: opens and prepares the media when idle, resumes when paused or completed. */
    public void start() {
        if (currentState == STATE_IDLE || currentState == STATE_ERROR) {
            openMediaPlayer();
        } else if (currentState == STATE_PAUSED || currentState == STATE_COMPLETED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Frees the media player; start() opens the media again from the beginning. */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        setState(STATE_IDLE);
    }

    /** Frees the media player and resets the controller. */
    public void release() {
        releasePlayer();
        if (controller != null) {
            controller.cancelUpdateProgressTimer();
            controller.resetControls();
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && currentState != STATE_PREPARING && currentState != STATE_ERROR) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public boolean isIdle() {
        return currentState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return currentState == STATE_PREPARING;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public boolean isError() {
        return currentState == STATE_ERROR;
    }

    public boolean isCompleted() {
        return currentState == STATE_COMPLETED;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && currentState != STATE_PREPARING && currentState != STATE_ERROR
                ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && currentState != STATE_PREPARING && currentState != STATE_ERROR
                ? mediaPlayer.getDuration() : 0;
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /**
     * Requests no audio focus, which the library's player does before opening the media.
     */
    private void openMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setState(STATE_PLAYING);
                if (controller != null) {
                    controller.showDuration(mp.getDuration());
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        } else if (surfaceTexture != null) {
            onSurfaceTextureAvailable(surfaceTexture, textureView.getWidth(), textureView.getHeight());
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            e.printStackTrace();
            setState(STATE_ERROR);
        }
    }

    private void setState(int state) {
        currentState = state;
        if (controller != null) {
            controller.showPlayState(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null && surface == null) {
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
