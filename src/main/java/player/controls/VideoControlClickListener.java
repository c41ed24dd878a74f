/*
 * Click handler whose constructor ignores the given controller and whose onClick has no effect.
 */
package player.controls;

import android.view.View;

import muki.fans.ins.ui.widget.TxVideoPlayerController;

public class VideoControlClickListener implements View.OnClickListener {

    public VideoControlClickListener(TxVideoPlayerController controller) {}

    @Override
    public void onClick(View v) {

    }
}
