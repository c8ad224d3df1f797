/*
 * Base for player observers that gives subclasses the ITTPlayerInfoProvider and a main-thread
 * Handler.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.PlayerConfig;

public class BaseTTPlayerHelper implements ITTPlayerInfoProvider.TTPlayerObserver {
    /**
     * Required by isEnsurePlayerOpt, which calls getPlayerConfig on it.
     */
    protected final ITTPlayerInfoProvider playerInfo;
    protected Handler mainHandler;

    protected boolean isEnsurePlayerOpt() {
        // True only when PlayerSettingCenter#getEnableEnsurePlayerOpt returns true
        // and the player config type is TT_CONFIG_OPT
        return PlayerSettingCenter.INSTANCE.getEnableEnsurePlayerOpt() && playerInfo.getPlayerConfig().getType() == PlayerConfig.Type.TT_CONFIG_OPT;
    }

    public BaseTTPlayerHelper(ITTPlayerInfoProvider playerInfo) {
        // The handler targets the main looper regardless of which thread builds the helper, so
        // posted work always runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        this.playerInfo = playerInfo;
    }
}
