/*
 * Watches a player's first rendered frame and, when the codec id reports software decoding, asks
 * the host binder to re-create the surface. The codec id is read from the player's video info
 * provider when the event arrives, and the check runs only once this listener is registered on
 * that player.
 */
package com.ss.android.ugc.aweme.simkit.impl.fix;

import com.ss.android.ugc.aweme.simkit.DebugLog;
import com.ss.android.ugc.aweme.simkit.impl.player.PlayerHostBinder;
import com.ss.android.ugc.aweme.simkit.impl.player.PlayerListenerAdapter;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

public class HardwareDecodeAfterSoftwareBlockIssue extends PlayerListenerAdapter {
    private final ISimPlayer simPlayer;
    private final PlayerHostBinder playerHostBinder;

    public HardwareDecodeAfterSoftwareBlockIssue(ISimPlayer simPlayer, PlayerHostBinder playerHostBinder) {
        this.simPlayer = simPlayer;
        this.playerHostBinder = playerHostBinder;
    }

    @Override
    public void onRenderFirstFrame(String key, PlayerFirstFrameEvent event) {
        // Runs the adapter's own handling before the codec check.
        super.onRenderFirstFrame(key, event);

        // Codec ids 6 and 4 mean the frame was decoded in software
        boolean softwareDecode = simPlayer.getVideoInfoProvider().getCodecName() == 6 ||
                simPlayer.getVideoInfoProvider().getCodecName() == 4;
        DebugLog.d("HardwareDecodeAfterSoftwareBlockIssue", "onRenderFirstFrame softwareDecode: " + softwareDecode);

        // With codec id 4 or 6 the surface is marked for re-creation; any other id leaves the
        // binder untouched.
        if (softwareDecode) {
            playerHostBinder.markReCreateSurface();
        }
    }
}
