/*
 * Detaches a surface from the player when that surface is destroyed. Before each setSurface, if
 * the player config enables surface life-cycle notification and the surface is a SurfaceWrapper,
 * the helper registers itself on it through a WeakReference. onSurfaceDestroyed then clears the
 * player's surface only if that surface is still the one the player holds.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.api.IVideoSurfaceListener;
import com.ss.android.ugc.aweme.player.sdk.impl.MTTVideoEngine;
import com.ss.android.ugc.aweme.player.sdk.util.SurfaceWrapper;
import com.ss.android.ugc.playerkit.model.PlayerConfig;

import java.lang.ref.WeakReference;

public class SurfaceLifeCycleHelper extends BaseTTPlayerHelper implements IVideoSurfaceListener,
        ITTPlayerInfoProvider.TTPlayerObserver {
    public SurfaceLifeCycleHelper(ITTPlayerInfoProvider playerInfoProvider) {
        super(playerInfoProvider);
    }

    @Override
    public void onBeforeSetSurface(Surface surface) {
        PlayerConfig playerConfig = playerInfo.getPlayerConfig();
        if (playerConfig != null && playerConfig.isEnableSurfaceLifeCycleNotification() &&
                surface instanceof SurfaceWrapper) {
            ((SurfaceWrapper) surface).setSurfaceLifeCycleListener(new WeakReference<IVideoSurfaceListener>(this));
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {

    }

    @Override
    public void onSurfaceTextureUpdated(Surface surface) {

    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
        MTTVideoEngine player = playerInfo.getPlayer();
        // The check compares references, so a destroyed surface that has already been replaced
        // does not clear the newer one.
        if (player != null && surface == player.getSurface()) {
            // detach the destroyed surface from the player
            player.setSurface(null);
        }
    }
}
