/*
 * Adapts the TT video engine to the sim player service interface. The factory methods produce
 * ISimPlayer instances either through a TTSimPlayerBuilder or by wrapping a player from
 * SimplifyPlayerCreator. The other methods forward settings such as the IO executor, plugin use,
 * app info and logging to static TTVideoEngine and TTVideoEngineLog calls, so none of those
 * settings is tied to a player instance created here. preloadPlayerLib loads the native library
 * and only then points the player's temp file directory at the app path.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt;

import com.ss.android.ugc.aweme.player.sdk.api.IPlayInfoCallback;
import com.ss.android.ugc.aweme.video.SimplifyPlayerCreator;
import com.ss.android.ugc.aweme.video.simplayer.IPowerThermalTransmitter;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayerService;
import com.ss.android.ugc.aweme.video.simplayer.PlayerCreateConfig;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;
import com.ss.ttm.player.TTPlayer;
import com.ss.ttvideoengine.JniUtils;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.ss.ttvideoengine.utils.TTVideoEngineLogListener;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class TTSimPlayerServiceImpl implements ISimPlayerService {

    @Override
    public PlayerConfig.Type getPlayerType() {
        return PlayerConfig.Type.TT;
    }

    @Override
    public void release() {
        TTVideoEngine.releaseTextureRender();
    }

    @Override
    public void releaseTextureRender() {
        TTVideoEngine.releaseTextureRender();
    }

    @Override
    public ISimPlayer createPlayer() {
        // The no-argument factory goes through build, so it returns a builder-made player with the
        // builder's default settings.
        return build();
    }

    @Override
    public String getPlayerVersion() {
        // The reported version is a fixed constant turned into a decimal string; the engine is not
        // queried for it.
        return String.valueOf(2101283190);
    }

    @Override
    public IPowerThermalTransmitter getPowerThermalTransmitter() {
        return PowerThermalTransmitter.getInstance();
    }

    @Override
    public ISimPlayer build() {
        return new TTSimPlayerBuilder().build();
    }

    @Override
    public void preloadPlayerLib() {
        JniUtils.loadLibrary();
        TTPlayer.setTempFileDir(TTPlayer.getAppPath());
    }

    @Override
    public ISimPlayer createSimPlayer() {
        // Unlike build, this skips the builder and wraps a V1 simplify player of TT type, passing
        // false and the default create config.
        return new TTSimPlayer(SimplifyPlayerCreator.INSTANCE.createInstanceV1(PlayerConfig.Type.TT), false,
                PlayerCreateConfig.Companion.generateDefaultConfig());
    }

    @Override
    public boolean isStrategyCenterInitialized() {
        // Initialization counts only when all three checks pass: the data loader is running, a
        // gear strategy config exists and the strategy center is running. Evaluation stops at the
        // first check that fails.
        return TTVideoEngine.dataLoaderIsRunning()
                && TTVideoEngine.getGearStrategyConfig() != null
                && TTVideoEngine.isStrategyCenterRunning();
    }

    @Override
    public void setIOExecutor(ExecutorService executor) {
        TTVideoEngine.setPlayerThreadPoolExecutor(executor);
    }

    @Override
    public void setUsePlugin(boolean bool) {
        TTVideoEngine.setForceUsePluginPlayer(bool);
    }

    @Override
    public IPlayInfoCallback createPlayInfoCallback(boolean isTestDeviceLevel) {
        return new TTPlayInfoCallback(isTestDeviceLevel);
    }

    @Override
    public void setAppInfo(Map appInfo) {
        TTVideoEngine.setAppInfo(SimContext.getContext(), appInfo);
    }

    @Override
    public void setLogLevel(int level) {
        // Only level 1 passes 1 as the second argument; every other level, including 0 and
        // negatives, passes 0.
        TTVideoEngineLog.turnOn(1, level == 1 ? 1 : 0);
    }

    @Override
    public void setOutputLogListener(final OutputLogListener listener) {
        // A null listener makes no engine call, so it cannot clear a listener that was set
        // earlier.
        if (listener != null) {
            // Each engine console line is forwarded unchanged to the caller's onLog.
            TTVideoEngineLog.setListener(new TTVideoEngineLogListener() {

                @Override
                public void consoleLog(String s) {
                    listener.onLog(s);
                }
            });
        }
    }

    @Override
    public ISimPlayer createPlayer(boolean useSingleThread, boolean useSuperResolution) {
        return createSimPlayerFromBuilder(useSingleThread, useSuperResolution);
    }

    @Override
    public ISimPlayer createSimPlayerFromBuilder(boolean useSingleThread, boolean useSuperResolution) {
        // The two flags map straight onto the builder's single-thread and super-resolution
        // settings; createPlayer(boolean, boolean) delegates here.
        return new TTSimPlayerBuilder().setSingleThreadMode(useSingleThread)
                .setSuperResolutionEnabled(useSuperResolution).build();
    }

}
