/*
 * Wraps an IVideoPlayer chosen by VideoPlayerFactory and forwards almost every call to it
 * unchanged, while keeping extra state for reuse: the prepared entity, playback params, registered
 * listener, tag, unique key and status. Lifecycle calls are reported to an IReuseEngineListener
 * before being delegated: prepare, start, quit, release and reset. The entity is stored on prepare
 * and cleared on quit, quitOnly and release. quitOnly tears down the inner player without
 * notifying the reuse listener. Methods that delegate need the constructor to have obtained a
 * non-null player.
 */
package com.ss.android.ttvideoplayer.reuse;

import android.view.Surface;

import com.bytedance.metaapi.controller.api.IPlayerOptionModifier;
import com.bytedance.metaapi.controller.data.MetaSubtitleModel;
import com.ss.android.metaplayer.api.player.option.PlayerOptionModifierFactory;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.ttvideoplayer.api.IEngineFactory;
import com.ss.android.ttvideoplayer.api.IPlayerListener;
import com.ss.android.ttvideoplayer.api.IVideoPlayer;
import com.ss.android.ttvideoplayer.entity.EngineEntity;
import com.ss.android.ttvideoplayer.impl.IPlayerStrategyListener;
import com.ss.android.ttvideoplayer.impl.VideoPlayerFactory;
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayer;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.EventLoggerSource;
import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.List;
import java.util.Map;

public class TTReusePlayer implements IVideoPlayer, IReusePlayer {

    private static final String TAG = "TTReusePlayer";
    private IPlayerListener mPlayerListener;
    private String mUniqueKey;
    /**
     * Starts at 1 and changes only through setStatus; this class stores it for callers and never
     * reads it itself.
     */
    private int mStatus = 1;
    /**
     * Defaults to an empty string, so getPlayerTag returns null only after an explicit
     * setPlayerTag(null).
     */
    private String mPlayerTag = "";
    /**
     * Holds the entity from the last prepare with a non-null argument. It is cleared by quit,
     * quitOnly and release, but not by stop or reset.
     */
    private EngineEntity engineEntity;
    /**
     * Last value passed to setPlaybackParams, returned without asking the inner player; stays null
     * until first set.
     */
    private PlaybackParams mPlaybackParams;
    /**
     * Created once in the constructor from the inner player; remains null when the factory
     * produced no player.
     */
    private IPlayerOptionModifier mPlayerOptionModifier;
    /**
     * Protected so subclasses can reach the wrapped player directly; set only in the constructor.
     */
    protected IVideoPlayer mVideoPlayer;
    protected IReuseEngineListener mReUseEngineListener;

    @Override
    public EngineEntity getEngineEntity() {
        return engineEntity;
    }

    @Override
    public PlaybackParams getPlaybackParams() {
        return mPlaybackParams;
    }

    @Override
    public IPlayerOptionModifier getPlayerOptionModifier() {
        return mPlayerOptionModifier;
    }

    public String getPlayerTag() {
        return mPlayerTag;
    }

    @Override
    public IPlayerListener getRegisterPlayerListener() {
        return mPlayerListener;
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    public String getUniqueKey() {
        return mUniqueKey;
    }

    /**
     * From here on, the getters and queries read live state from the inner player rather than
     * anything cached in this wrapper.
     */
    @Override
    public int getCurrentPosition() {
        return mVideoPlayer.getCurrentPosition();
    }

    @Override
    public String getCurrentQualityDesc() {
        return mVideoPlayer.getCurrentQualityDesc();
    }

    @Override
    public Resolution getCurrentResolution() {
        return mVideoPlayer.getCurrentResolution();
    }

    @Override
    public int getCurrentSubtitleType() {
        return mVideoPlayer.getCurrentSubtitleType();
    }

    @Override
    public int getDuration() {
        return mVideoPlayer.getDuration();
    }

    @Override
    public EventLoggerSource getEventLoggerSource() {
        return mVideoPlayer.getEventLoggerSource();
    }

    @Override
    public float getMaxVolume() {
        return mVideoPlayer.getMaxVolume();
    }

    @Override
    public List<MetaSubtitleModel> getSupportSubtitle() {
        return mVideoPlayer.getSupportSubtitle();
    }

    @Override
    public Surface getSurface() {
        return mVideoPlayer.getSurface();
    }

    @Override
    @Deprecated
    public TTVideoEngine getVideoEngine() {
        return mVideoPlayer.getVideoEngine();
    }

    @Override
    public float getVolume() {
        return mVideoPlayer.getVolume();
    }

    @Override
    public int getWatchedDuration() {
        return mVideoPlayer.getWatchedDuration();
    }

    @Override
    public int getWatchedDurationForLastLoop() {
        return mVideoPlayer.getWatchedDurationForLastLoop();
    }

    @Override
    public boolean isDashSource() {
        return mVideoPlayer.isDashSource();
    }

    @Override
    public boolean isPaused() {
        return mVideoPlayer.isPaused();
    }

    @Override
    public boolean isPlaying() {
        return mVideoPlayer.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return mVideoPlayer.isPrepared();
    }

    @Override
    public boolean isPreparing() {
        return mVideoPlayer.isPreparing();
    }

    @Override
    public boolean isShouldPlay() {
        return mVideoPlayer.isShouldPlay();
    }

    @Override
    public boolean isStarted() {
        return mVideoPlayer.isStarted();
    }

    @Override
    public boolean isSystemPlayer() {
        return mVideoPlayer.isSystemPlayer();
    }

    @Override
    public String[] supportedQualityInfos() {
        return mVideoPlayer.supportedQualityInfos();
    }

    @Override
    public int[] supportedSubtitleLangs() {
        return mVideoPlayer.supportedSubtitleLangs();
    }

    @Override
    public void pause() {
        MetaVideoPlayerLog.info(TAG, "pause");
        mVideoPlayer.pause();
    }

    /**
     * Unlike quit, this skips mReUseEngineListener.quit, so the reuse listener is not told the
     * player went away.
     */
    public void quitOnly() {
        engineEntity = null;
        mVideoPlayer.quit();
    }

    @Override
    public void recycle() {
    }

    /**
     * Notifies the reuse listener before stopping the inner player; the stored entity and listener
     * are left in place.
     */
    public void reset() {
        mReUseEngineListener.reset(this);
        mVideoPlayer.stop();
    }

    @Override
    public void resume() {
        MetaVideoPlayerLog.info(TAG, "resume");
        mVideoPlayer.resume();
    }

    @Override
    public void stop() {
        MetaVideoPlayerLog.info(TAG, "stop");
        mVideoPlayer.stop();
    }

    @Override
    public Integer getPlaybackState() {
        // Replaces a null state from the inner player with -1, so callers never unbox null; for
        // example null becomes -1 and 3 stays 3.
        Integer playbackState = mVideoPlayer.getPlaybackState();
        if (playbackState != null) {
            return playbackState;
        }
        return -1;
    }

    @Override
    public void quit() {
        MetaVideoPlayerLog.info(TAG, "quit");
        // The entity is cleared before the listener callback, so the listener already sees
        // getEngineEntity() return null.
        engineEntity = null;
        mReUseEngineListener.quit(this);
        mVideoPlayer.quit();
    }

    @Override
    public void release() {
        MetaVideoPlayerLog.info(TAG, "release");
        // Same order as quit: clear the entity, notify the reuse listener, then release the inner
        // player.
        engineEntity = null;
        mReUseEngineListener.release(this);
        mVideoPlayer.release();
    }

    @Override
    public void start() {
        MetaVideoPlayerLog.info(TAG, "start");
        // The reuse listener is told about playback before the inner player actually starts.
        mReUseEngineListener.play(this);
        mVideoPlayer.start();
    }

    @Override
    public void setPlayerTag(String playerTag) {
        mPlayerTag = playerTag;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    @Override
    public void setUniqueKey(String key) {
        mUniqueKey = key;
    }

    @Override
    public boolean isPlayerType(int playerType) {
        return mVideoPlayer.isPlayerType(playerType);
    }

    @Override
    public void preInitEngine(EngineEntity entity) {
        mVideoPlayer.preInitEngine(entity);
    }

    @Override
    public void registerPlayerListener(IPlayerListener playerListener) {
        // Only the latest registered listener is remembered locally, for
        // getRegisterPlayerListener; an earlier reference is overwritten.
        mVideoPlayer.registerPlayerListener(playerListener);
        mPlayerListener = playerListener;
    }

    @Override
    public void seekTo(int msec) {
        mVideoPlayer.seekTo(msec);
    }

    @Override
    public void setAsyncGetPosition(boolean enable) {
        mVideoPlayer.setAsyncGetPosition(enable);
    }

    @Override
    public void setDecryptionKey(String key) {
        mVideoPlayer.setDecryptionKey(key);
    }

    @Override
    public void setEncodedKey(String key) {
        mVideoPlayer.setEncodedKey(key);
    }

    @Override
    public void setLooping(boolean looping) {
        mVideoPlayer.setLooping(looping);
    }

    @Override
    public void setMute(boolean mute) {
        mVideoPlayer.setMute(mute);
    }

    @Override
    public void setNetworkClient(TTVNetClient ttvNetClient) {
        mVideoPlayer.setNetworkClient(ttvNetClient);
    }

    @Override
    public void setPlaybackParams(PlaybackParams params) {
        // Cached before delegation, so getPlaybackParams reflects the request even if the inner
        // player changes it.
        mPlaybackParams = params;
        mVideoPlayer.setPlaybackParams(params);
    }

    @Override
    public void setPlayerStrategyListener(IPlayerStrategyListener strategyListener) {
        mVideoPlayer.setPlayerStrategyListener(strategyListener);
    }

    @Override
    public void setProgressUpdateInterval(long intervalMills) {
        mVideoPlayer.setProgressUpdateInterval(intervalMills);
    }

    @Override
    public void setResolution(Resolution resolution) {
        mVideoPlayer.setResolution(resolution);
    }

    @Override
    public void setStartTime(long time) {
        mVideoPlayer.setStartTime(time);
    }

    @Override
    public void setSubTag(String subTag) {
        mVideoPlayer.setSubTag(subTag);
    }

    @Override
    public void setSurface(Surface surface) {
        mVideoPlayer.setSurface(surface);
    }

    @Override
    public void setSurfaceDirectly(Surface surface) {
        mVideoPlayer.setSurfaceDirectly(surface);
    }

    @Override
    public void setTag(String tag) {
        mVideoPlayer.setTag(tag);
    }

    @Override
    @Deprecated
    public void setVideoEngine(TTVideoEngine videoEngine) {
        mVideoPlayer.setVideoEngine(videoEngine);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mVideoPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setPlayAPIVersion(int main, String api) {
        mVideoPlayer.setPlayAPIVersion(main, api);
    }

    @Override
    public int getCurrentPosition(boolean isBlock) {
        return mVideoPlayer.getCurrentPosition(isBlock);
    }

    @Override
    public void unregisterPlayerListener(IPlayerListener playerListener) {
        mVideoPlayer.unregisterPlayerListener(playerListener);
        // Clears the stored listener whatever argument is passed; for example, register A,
        // register B, then unregister A leaves getRegisterPlayerListener returning null.
        mPlayerListener = null;
    }

    @Override
    public void configParams(Resolution res, Map<Integer, String> dynamicParams) {
        mVideoPlayer.configParams(res, dynamicParams);
    }

    @Override
    public void configParamsAsync(Resolution res, Map<Integer, String> dynamicParams) {
        mVideoPlayer.configParamsAsync(res, dynamicParams);
    }

    @Override
    public void configResolution(Resolution resolution) {
        mVideoPlayer.configResolution(resolution);
    }

    @Override
    public void configResolutionAsync(Resolution resolution) {
        mVideoPlayer.configResolutionAsync(resolution);
    }

    @Override
    public void prepare(EngineEntity entity) {
        // A null entity is logged and ignored: no state changes, no listener callback, no inner
        // prepare.
        if (entity == null) {
            MetaVideoPlayerLog.error(TAG, "prepare entity invalid");
            return;
        }
        MetaVideoPlayerLog.info(TAG, "prepare");
        // Stored and reported with the prepare-only flag before the inner prepare, so the reuse
        // listener can already read getEngineEntity.
        engineEntity = entity;
        mReUseEngineListener.prepare(this, entity.getPrepareOnly());
        mVideoPlayer.prepare(entity);
    }

    public TTReusePlayer(
        IReuseEngineListener reuseEngineListener,
        int playerType, IEngineFactory factory
    ) {
        mReUseEngineListener = reuseEngineListener;
        // The concrete player depends on playerType and the given engine factory; a null result
        // leaves the option modifier unset.
        mVideoPlayer = VideoPlayerFactory.createVideoPlayer(playerType, factory);
        if (mVideoPlayer != null) {
            mPlayerOptionModifier = PlayerOptionModifierFactory.INSTANCE.createPlayerOptionModifier(
                mVideoPlayer);
        }
    }
}
