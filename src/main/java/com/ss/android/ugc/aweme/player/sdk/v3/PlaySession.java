/*
 * Wraps one SimplifyPlayerImplV3 player and a PlayHandler so a caller can drive playback from any
 * thread. Read-only queries and most configuration calls go straight to the player on the caller's
 * thread. Playback commands such as prepare, start, pause, stop, seek, surface, volume and
 * subtitle changes are posted as numbered messages to the PlayHandler, which runs them in order on
 * the play thread's looper, or on the main looper when no thread is given. The play thread's
 * priority is raised or lowered for each scene: prepare, pre-prepare, recycle and release. Release
 * is two-phase: release() clears the queue, posts the release message and sets mIsReleasing. When
 * the handler reports that release is done, a runnable posted through mMainHandler marks the
 * session released and notifies the UI listener and the SessionCallback.
 */
package com.ss.android.ugc.aweme.player.sdk.v3;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.api.IAudioInfoListener;
import com.ss.android.ugc.aweme.player.sdk.api.IAudioProcessorListener;
import com.ss.android.ugc.aweme.player.sdk.api.ILogObtainListener;
import com.ss.android.ugc.aweme.player.sdk.api.IMonitor;
import com.ss.android.ugc.aweme.player.sdk.api.INorPrepareEventTimeListener;
import com.ss.android.ugc.aweme.player.sdk.api.IPlayInfoCallback;
import com.ss.android.ugc.aweme.player.sdk.api.IPlayer;
import com.ss.android.ugc.aweme.player.sdk.api.IPrePrepareEventTimeListener;
import com.ss.android.ugc.aweme.player.sdk.api.IPrepareTimeInfoCallback;
import com.ss.android.ugc.aweme.player.sdk.api.ISubInfoListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.util.OrderlyHandler;
import com.ss.android.ugc.aweme.player.sdk.util.PlayerMainHandler;
import com.ss.android.ugc.playerkit.api.IEventListener;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.EffectInfo;
import com.ss.android.ugc.playerkit.model.LifecycleModel;
import com.ss.android.ugc.playerkit.model.PlayerConfig;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerSessionThreadPriorityConfig;
import com.ss.android.ugc.playerkit.model.PrepareData;
import com.mimenix.performance.thread.TurboInit;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Holds the per-session state that the handler and the callbacks share: prepare data, key, codec
 * type, hardware flag and the release flags. The two release flags are written on different
 * threads, and only the codec fields are volatile.
 */
public class PlaySession {

    /**
     * Null until prepare data arrives through the constructor or prepare(PrepareData);
     * isForPreCreated() reports exactly this null case, and prepare(boolean) does nothing while it
     * is null.
     */
    public PrepareData mPrepareData;

    /**
     * Seeded from the prepare data's codecType. It is overwritten from the player's onCodecChanged
     * hook only when the codec-adjust setting is on, so reads from other threads may see either
     * source.
     */
    public volatile int mCodecType;

    /**
     * Copied from the prepare data on construction and on every prepare; false when no prepare
     * data has been given. It is passed into each PlayerEvent built in prepare(boolean).
     */
    public boolean mEnablePlayerSdkEventTracking;

    private SimplifyPlayerImplV3 mPlayer;

    private PlayerConfig.Type mPlayerType;

    /**
     * Becomes true only inside the main-handler runnable posted after the handler reports release
     * done; from then on prepare(boolean) and startSamplePlayProgress() return without acting.
     */
    public boolean mIsReleased;

    /**
     * Set by the setter or overwritten by prepare(PrepareData) from
     * forceReleaseSessionAfterPlayStop, whichever runs last.
     */
    private boolean mForceNotReuse;

    /**
     * May be null; then the PlayHandler runs on the main looper and both thread-priority helpers
     * return early.
     */
    public HandlerThread mPlayThread;

    public OnUIPlayListener mUIPlayListener;

    /**
     * True from the moment release() has queued its message until the release-done runnable clears
     * it; prepare(boolean) refuses to queue work during this window.
     */
    public boolean mIsReleasing;

    public String mKey;

    /**
     * Fixed at construction. It is stamped onto every PrepareData passed to prepare(PrepareData)
     * and gates the legacy priority path in adjustPlayThreadPriority.
     */
    private boolean mEnableShadowMode;

    /**
     * Chosen once in the constructor: the OrderlyHandler singleton when the setting asks for it,
     * otherwise a new PlayerMainHandler on the main looper. Release-done and deferred prepare
     * callbacks are posted here.
     */
    public Handler mMainHandler;

    /**
     * Atomic so callers on different threads can bump it; within this class it is only
     * incremented, read and reset to zero.
     */
    private AtomicInteger mMissMatchCnt = new AtomicInteger(0);

    private IMonitor monitor;

    /**
     * Starts as true and follows every onCodecHSUpdated report from the player.
     */
    public volatile boolean mIsHardware = true;

    public int getCodecType() {
        return mCodecType;
    }

    /**
     * When true, an audio-only prepare keeps the previous codec type and video size instead of
     * taking the new data's values.
     */
    private boolean mEnableReuseForAudioOnly;

    private String mLogLabel;

    private String mUri;

    private int mVideoWidth;

    private int mVideoHeight;

    public String getKey() {
        return mKey;
    }

    public String getLogLabel() {
        return mLogLabel;
    }

    public HandlerThread getPlayThread() {
        return mPlayThread;
    }

    public OnUIPlayListener getUIPlayListener() {
        return mUIPlayListener;
    }

    public String getUri() {
        return mUri;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public boolean isForceNotReuse() {
        return mForceNotReuse;
    }

    public boolean isHardware() {
        return mIsHardware;
    }

    public boolean isReleaseRequested() {
        return mIsReleasing;
    }

    public boolean isReleased() {
        return mIsReleased;
    }

    /**
     * Every queued command goes through this handler, so they reach the player in the order they
     * were posted.
     */
    private PlayHandler mPlayHandler;

    public void clearMisMatchCnt() {
        mMissMatchCnt.set(0);
    }

    /**
     * Runs on the caller's thread, not through the handler queue, so it can act before commands
     * that are still queued.
     */
    public void clearStatus() {
        this.mPlayer.clearStatus();
    }

    /**
     * Like the other plain getters below, this reads the player directly on the caller's thread
     * and is not ordered against commands still waiting in the handler queue.
     */
    public long getCurrentPosition() {
        return this.mPlayer.getCurrentPosition();
    }

    public IResolution getCurrentResolution() {
        return this.mPlayer.getCurrentResolution();
    }

    public long getDuration() {
        return this.mPlayer.getDuration();
    }

    public int getMissMatchCnt() {
        return mMissMatchCnt.get();
    }

    public PlayerConfig.Type getPlayerType() {
        return this.mPlayer.getPlayerType();
    }

    public float getPlayerVolume() {
        return this.mPlayer.getPlayerVolume();
    }

    public int getPlayingLoopCount() {
        return this.mPlayer.getPlayingLoopCount();
    }

    public String getPlayingUrl() {
        return this.mPlayer.getPlayingUrl();
    }

    public int getState() {
        return this.mPlayer.getState();
    }

    public IResolution[] getSupportedResolutions() {
        return this.mPlayer.getSupportedResolutions();
    }

    public float getVolume() {
        return this.mPlayer.getVolume();
    }

    public int getWatchedDuration() {
        return this.mPlayer.getWatchedDuration();
    }

    /**
     * Posts message code 20 to the play handler.
     */
    public void initDecoder() {
        mPlayHandler.sendEmptyMessage(19 + 1);
    }

    public boolean isError() {
        return this.mPlayer.isError();
    }

    /**
     * True for a session built without prepare data that has not yet been given any through
     * prepare(PrepareData).
     */
    public boolean isForPreCreated() {
        return mPrepareData == null;
    }

    public boolean isHardWareDecode() {
        return this.mPlayer.isHardWareDecode();
    }

    public boolean isLoading() {
        return this.mPlayer.isLoading();
    }

    public boolean isMute() {
        return this.mPlayer.isMute();
    }

    public boolean isOSPlayer() {
        return this.mPlayer.isOSPlayer();
    }

    public boolean isPaused() {
        return this.mPlayer.isPaused();
    }

    public boolean isPlaybackUsedSR() {
        return this.mPlayer.isPlaybackUsedSR();
    }

    public boolean isPlaying() {
        return this.mPlayer.isPlaying();
    }

    public boolean isStopped() {
        return this.mPlayer.isStopped();
    }

    public boolean isSuperResOpened() {
        return this.mPlayer.isSuperResOpened();
    }

    /**
     * Always false for this class.
     */
    public boolean isAccelerateSession() {
        return false;
    }

    public void missMatchAdd() {
        mMissMatchCnt.incrementAndGet();
    }

    /**
     * Posts message code 16.
     */
    public void precreate() {
        mPlayHandler.sendEmptyMessage(15 + 1);
    }

    /**
     * Passing null removes every pending message and runnable for this handler, including queued
     * playback commands and progress sampling.
     */
    public void removeCallback() {
        mPlayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts message code 8.
     */
    public void render() {
        mPlayHandler.sendEmptyMessage(7 + 1);
    }

    /**
     * Posts message code 3.
     */
    public void start() {
        mPlayHandler.sendEmptyMessage(2 + 1);
    }

    /**
     * Only removes queued messages with code 12; it does not touch a message the handler is
     * already processing.
     */
    public void stopSamplePlayProgress() {
        mPlayHandler.removeMessages(11 + 1);
    }

    public boolean supportHevcPlayback() {
        return this.mPlayer.supportHevcPlayback();
    }

    /**
     * Returns -1 when there is no player; getVersion and the two video-info getters below return
     * null in that case.
     */
    public int getSessionId() {
        if (mPlayer != null) {
            return mPlayer.getSessionId();
        }
        return -1;
    }

    public String getVersion() {
        if (mPlayer != null) {
            return mPlayer.getVersion();
        }
        return null;
    }

    public IPlayer.VideoInfo getVideoInfo() {
        if (mPlayer != null) {
            return mPlayer.getVideoInfo();
        }
        return null;
    }

    public IPlayer.VideoMediaMeta getVideoMediaMeta() {
        if (mPlayer != null) {
            return mPlayer.getVideoMediaMeta();
        }
        return null;
    }

    /**
     * The order matters. The stop message (6) is queued first, then pending code-12 messages are
     * dropped, then code 17 is queued, so the handler processes stop before 17.
     */
    public void reset() {
        stop();
        stopSamplePlayProgress();
        mPlayHandler.sendEmptyMessage(16 + 1);
    }

    /**
     * Posts code 4 with no object; the overload that takes a reason puts the reason string in the
     * message object.
     */
    public void resume() {
        mPlayHandler.obtainMessage(3 + 1).sendToTarget();
    }

    /**
     * When the stop-logging setting is on, the caller's stack trace is logged at error level
     * before code 5 is queued; sleep, stop and release do the same.
     */
    public void pause() {
        if (PlayerSettingCenter.getADD_LOG_WHEN_VIDEO_STOP()) {
            PlayerLog.e(Log.getStackTraceString(new Throwable()));
        }
        mPlayHandler.sendEmptyMessage(4 + 1);
    }

    public void sleep() {
        if (PlayerSettingCenter.getADD_LOG_WHEN_VIDEO_STOP()) {
            PlayerLog.e(Log.getStackTraceString(new Throwable()));
        }
        mPlayHandler.obtainMessage(18 + 1).sendToTarget();
    }

    /**
     * Does nothing once release is requested or done. Otherwise it asks the handler to sample
     * progress with interval 300.
     */
    public void startSamplePlayProgress() {
        if (isReleased() || isReleaseRequested()) {
            return;
        }
        mPlayHandler.startSamplePlayProgress(300);
    }

    public void stop() {
        if (PlayerSettingCenter.getADD_LOG_WHEN_VIDEO_STOP()) {
            PlayerLog.e(Log.getStackTraceString(new Throwable()));
        }
        mPlayHandler.sendEmptyMessage(5 + 1);
    }

    /**
     * Declares no members and is not used elsewhere in this class.
     */
    interface Scene {}

    /**
     * The code-17 message is obtained first, so the priority code can set its object before it is
     * sent. Its object is true when the global priority setting is 1. When the session-priority
     * setting is 1, the thread gets config.recycleStory; otherwise the legacy path runs with flag
     * 10, which can also set the object to true in shadow mode. Stop and progress removal run
     * before the message is sent, so the handler receives 6 ahead of 17.
     */
    public void resetForRecycle() {
        Message message = mPlayHandler.obtainMessage(16 + 1);
        if (1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_THREAD_PRIORIT()) {
            message.obj = true;
        }
        if ( 1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_SESSION_THREAD_PRIORIT()) {
            PlayerSessionThreadPriorityConfig config = PlayerSettingCenter.INSTANCE.getPLAYER_SESSION_THREAD_PRIORITY_CONFIG();
            if (config != null) {
                adjustPlayerThreadPriority(4, config.recycleStory);
            }
        } else {
            adjustPlayThreadPriority(4, 10, message);
        }
        stop();
        stopSamplePlayProgress();
        message.sendToTarget();
    }

    /**
     * Shows identity, key and both release flags, which is enough to tell sessions apart in logs.
     */
    @Override
    public String toString() {
        return String.format("PlaySession{this=%s, key=%s, mIsReleasing=%s, mIsReleased=%s}",
                super.toString(), mKey, mIsReleasing, mIsReleased);
    }

    /**
     * msg is obtained before the queue is cleared but not yet enqueued, so
     * removeCallbacksAndMessages drops every earlier command while keeping this one. Setting
     * mIsReleasing after sending means a prepare on this thread after release() is ignored. The
     * object-marking and priority rules match resetForRecycle, using scene 3 and
     * config.releaseStory.
     */
    public void release() {
        if (PlayerSettingCenter.getADD_LOG_WHEN_VIDEO_STOP()) {
            PlayerLog.e(Log.getStackTraceString(new Throwable()));
        }
        Message msg = mPlayHandler.obtainMessage(6+1);
        if (1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_THREAD_PRIORIT()) {
            msg.obj = true;
        }
        if ( 1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_SESSION_THREAD_PRIORIT()) {
            PlayerSessionThreadPriorityConfig config = PlayerSettingCenter.INSTANCE.getPLAYER_SESSION_THREAD_PRIORITY_CONFIG();
            if (config != null) {
                adjustPlayerThreadPriority(3, config.releaseStory);
            }
        } else {
            adjustPlayThreadPriority(3, 10, msg);
        }

        mPlayHandler.removeCallbacksAndMessages(null);
        msg.sendToTarget();
        mIsReleasing = true;
    }

    public void setEnableReuseForAudioOnly(boolean enableForAudioOnly) {
        this.mEnableReuseForAudioOnly = enableForAudioOnly;
    }

    public void setForceNotReuse(boolean forceNotReuse) {
        mForceNotReuse = forceNotReuse;
    }

    /**
     * This and the other one-line config setters below call the player immediately on the caller's
     * thread, so they may take effect before earlier queued commands.
     */
    public void bindViewType(int viewType) {
        mPlayer.bindViewType(viewType);
    }

    public void configResolution(IResolution iResolution) {
        mPlayer.configResolution(iResolution);
    }

    public void configSuperResolution(boolean open) {
        mPlayer.configSuperResolution(open);
    }

    public float getInfo(int key) {
        return mPlayer.getInfo(key);
    }

    public void setEventListener(IEventListener listener) {
        mPlayer.setEventListener(listener);
    }

    public void setExternalLog(String log) {
        mPlayer.setExternalLog(log);
    }

    public void setLogListener(ILogObtainListener listener) {
        mPlayer.setLogListener(listener);
    }

    public void setLoop(boolean loop) {
        mPlayer.setLoop(loop);
    }

    /**
     * The monitor is kept here as well as handed to the player.
     */
    public void setMonitor(IMonitor iMonitor) {
        monitor = iMonitor;
        mPlayer.setMonitor(iMonitor);
    }

    public void setNorPrepareEventTimeListener(INorPrepareEventTimeListener listener) {
        mPlayer.setNorPrepareEventTimeListener(listener);
    }

    /**
     * Kept locally because prepare(boolean) and the release-done runnable read it; the
     * release-done runnable sets it to null after calling onPlayRelease.
     */
    public void setOnUIPlayListener(OnUIPlayListener listener) {
        mUIPlayListener = listener;
        mPlayer.setOnUIPlayListener(listener);
    }

    public void setPlayInfoCallback(IPlayInfoCallback callback) {
        mPlayer.setPlayInfoCallback(callback);
    }

    public void setPlaySpeed(float speed) {
        mPlayer.setPlaySpeed(speed);
    }

    public void setPrePrepareEventTimeListener(IPrePrepareEventTimeListener listener) {
        mPlayer.setPrePrepareEventTimeListener(listener);
    }

    public void setRadioModeEnable(boolean enable) {
        mPlayer.setRadioModeEnable(enable);
    }

    /**
     * Unlike the no-argument overload, this skips the release check and passes the caller's
     * interval through unchanged.
     */
    public void startSamplePlayProgress(int interval) {
        mPlayHandler.startSamplePlayProgress(interval);
    }

    /**
     * Empty; calling it has no effect.
     */
    public void updatePlayProgress() {
    }

    /**
     * Returns an empty string, not null, when there is no player.
     */
    public String getSubtitleContentInfo(int type) {
        if (mPlayer != null) {
            return mPlayer.getSubtitleContentInfo(type);
        }
        return "";
    }

    /**
     * Posts code 11; the float is boxed into the message object.
     */
    public void seekTo(float position) {
        mPlayHandler.obtainMessage(10+1, position).sendToTarget();
    }

    /**
     * Posts code 14 with the holder as the object; setViewSize uses the neighbouring code 13.
     */
    public void setDisplay(SurfaceHolder holder) {
        mPlayHandler.obtainMessage(13+1, holder).sendToTarget();
    }

    public void setEffect(EffectInfo effectInfo) {
        mPlayHandler.obtainMessage(25, effectInfo).sendToTarget();
    }

    /**
     * Kept so prepare(boolean) can report its timestamp; the setter also forwards it to the player
     * when one exists.
     */
    IPrepareTimeInfoCallback mPrepareTimeInfoCallback;

    public void setPrepareTimeInfoCallback(IPrepareTimeInfoCallback callback) {
        mPrepareTimeInfoCallback = callback;
        if (mPlayer != null) {
            mPlayer.setPrepareTimeInfoCallback(callback);
        }
    }

    /**
     * Delegates with engine -1, which is passed unchanged to the player constructor.
     */
    public PlaySession(PlayerConfig.Type type, HandlerThread handlerThread, PrepareData prepareData, SessionCallback sessionCallback, IPlayInfoCallback iPlayInfoCallback, DebugInfo debugInfo, boolean enableShadowMode) {
        this(type, handlerThread, prepareData, sessionCallback, iPlayInfoCallback, debugInfo, enableShadowMode, -1);
    }

    /**
     * Builds the player, copies fields from the prepare data, picks the main handler and the
     * looper, then builds the PlayHandler last so it receives the finished player.
     */
    public PlaySession(PlayerConfig.Type type, HandlerThread handlerThread, PrepareData prepareData, SessionCallback sessionCallback, IPlayInfoCallback iPlayInfoCallback, DebugInfo debugInfo, boolean enableShadowMode, int engine) {
        Looper looper;
        this.mPlayerType = type;
        this.mPlayer = new SimplifyPlayerImplV3(type, engine) {
            // The codec type reported by the player replaces the seeded value only when
            // ENGINE_REUSE_OPT_CODEC_ADJUST_V3 is on.
            @Override
            protected void onCodecChanged(int codecType) {
                super.onCodecChanged(codecType);
                if (PlayerSettingCenter.INSTANCE.getENGINE_REUSE_OPT_CODEC_ADJUST_V3()) {
                    PlaySession.this.mCodecType = codecType;
                }
            }

            // The hardware flag is always updated, regardless of any setting, and each change is
            // logged.
            @Override
            protected void onCodecHSUpdated(boolean isHardware) {
                super.onCodecHSUpdated(isHardware);
                PlaySession.this.mIsHardware = isHardware;
                Log.i("PlaySessionHelper", "codec hs updated：" + (isHardware ? "<hardware decode>" : "<software decode>"));
            }
        };
        this.mPlayer.setPlayInfoCallback(iPlayInfoCallback);
        this.mPlayThread = handlerThread;
        this.mPrepareData = prepareData;
        this.mEnableShadowMode = enableShadowMode;
        boolean enableTracking;
        // With null prepare data, tracking is off and key, label, uri, codec type and size keep
        // their defaults until prepare(PrepareData) runs.
        if (prepareData != null) {
            enableTracking = prepareData.enablePlayerSdkEventTracking;
        } else {
            enableTracking = false;
        }
        this.mEnablePlayerSdkEventTracking = enableTracking;
        if (prepareData != null) {
            this.mKey = prepareData.id;
            this.mLogLabel = prepareData.getLogLabel();
            this.mUri = prepareData.uri;
            this.mCodecType = this.mPrepareData.codecType;
            this.mVideoWidth = prepareData.videoWidth;
            this.mVideoHeight = prepareData.videoHeight;
        }
        if (PlayerSettingCenter.INSTANCE.getEnableUseCustomOrderlyHandler()) {
            this.mMainHandler = OrderlyHandler.getInstance();
        } else {
            this.mMainHandler = new PlayerMainHandler(Looper.getMainLooper());
        }
        // Without a play thread, commands run on the main looper. The two debug logs record a
        // missing thread or a null looper together with the pool debug info.
        if (handlerThread == null) {
            looper = Looper.getMainLooper();
        } else {
            looper = handlerThread.getLooper();
        }
        if (handlerThread == null && PlayerLog.DEBUG) {
            PlayerLog.d("PlaySession", "PlaySession create play thread null, looper:" + looper + ", di:" + debugInfo);
        }
        if (looper == null && PlayerLog.DEBUG) {
            PlayerLog.d("PlaySession", "PlaySession create with looper null, playThread:" + handlerThread + ", di:" + debugInfo);
        }
        // Release done is reported on the handler's looper and posted through mMainHandler. The
        // flags flip first, then the UI listener hears onPlayRelease with the key and is cleared
        // so it gets no further events, and finally the SessionCallback receives this session and
        // its thread.
        this.mPlayHandler = new PlayHandler(new PlayHandler.HandlerCallback() {
            @Override
            public void onReleaseDone() {
                PlaySession.this.mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PlaySession.this.mIsReleasing = false;
                        PlaySession.this.mIsReleased = true;
                        if (PlaySession.this.mUIPlayListener != null) {
                            PlaySession.this.mUIPlayListener.onPlayRelease(PlaySession.this.mKey);
                        }
                        PlaySession.this.mUIPlayListener = null;
                        if (sessionCallback != null) {
                            sessionCallback.onSessionRelease(PlaySession.this, PlaySession.this.mPlayThread);
                        }
                    }
                });
            }
        }, looper, this.mPlayer);
    }

    /**
     * A setting chooses between queuing the surface as code 21 and handing it to the player at
     * once.
     */
    public void setSurface(Surface surface) {
        if (PlayerSettingCenter.INSTANCE.getPLAYER_SET_SURFACE_BY_MSG()) {
            mPlayHandler.obtainMessage(21, surface).sendToTarget();
        } else {
            mPlayer.setSurface(surface);
        }
    }

    /**
     * Sets the surface on the player at once and also queues code 15 with the same surface, so the
     * handler side sees it in order with the other commands.
     */
    public void setSurfaceDirectly(Surface surface) {
        mPlayer.setSurfaceDirectly(surface);
        mPlayHandler.obtainMessage(15, surface).sendToTarget();
    }

    /**
     * An async command is queued as code 255 and the caller immediately gets getDefResult(null). A
     * sync command runs on the caller's thread. With no player, the caller gets the default result
     * with an explanatory string.
     */
    public <T> T execCommand(PlayerCommand<T> command) {
        if (command.getAsync()) {
            Message message = mPlayHandler.obtainMessage(255, command);
            mPlayHandler.sendMessage(message);
            return command.getDefResult(null);
        }

        if (mPlayer == null) {
            return command.getDefResult("PlaySession: mPlayer is null");
        }

        return mPlayer.execCommand(command);
    }

    /**
     * A pre-render session counts as reused when the old data was prepareOnly, the new data is
     * not, and both ids match. For example, old {id "a", prepareOnly true} and new {id "a",
     * prepareOnly false} give true, which later sets request type 2 instead of 3.
     */
    public void prepare(PrepareData prepareData) {
        boolean isPreRenderSessionReuse;
        PrepareData prepareData2 = this.mPrepareData;
        if (prepareData2 != null && prepareData2.prepareOnly && prepareData != null && !prepareData.prepareOnly && TextUtils.equals(prepareData.id, this.mPrepareData.id)) {
            isPreRenderSessionReuse = true;
        } else {
            isPreRenderSessionReuse = false;
        }
        this.mPrepareData = prepareData;
        // The argument is dereferenced here unconditionally, so callers pass non-null data.
        prepareData.enableShadowMode = this.mEnableShadowMode;
        this.mEnablePlayerSdkEventTracking = prepareData != null ? prepareData.enablePlayerSdkEventTracking : false;
        if (prepareData != null) {
            this.mKey = prepareData.id;
            this.mLogLabel = prepareData.getLogLabel();
            this.mUri = prepareData.uri;
            this.mForceNotReuse = prepareData.forceReleaseSessionAfterPlayStop;
            // The codec type and size are skipped only when both audio-only reuse and isAudioOnly
            // are true. For example, with the flag on, an audio-only prepare keeps the previous
            // 1080x1920 size.
            if (!this.mEnableReuseForAudioOnly || !this.mPrepareData.isAudioOnly) {
                this.mCodecType = this.mPrepareData.codecType;
                this.mVideoWidth = this.mPrepareData.videoWidth;
                this.mVideoHeight = this.mPrepareData.videoHeight;
            }
        }
        prepare(isPreRenderSessionReuse);
    }



    /**
     * Does nothing without prepare data or once release has started. A range-request prepare-only
     * call uses scene 2 with legacy flag 10; a normal prepare uses scene 1 with flag 0, so a real
     * prepare leaves the play thread at a higher priority than a pre-prepare.
     */
    public void prepare(boolean isPreRenderSessionReuse) {
        Log.i("resumPlayMTT","prepare: " + (this.mPrepareData == null) + "  " + this.mIsReleasing + " " + this.mIsReleased);
        if (this.mPrepareData != null && !this.mIsReleasing &&!this.mIsReleased) {
            if (this.mPrepareData.prepareOnly && this.mPrepareData.prepareOnlyRangeRequest) {
                if (1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_SESSION_THREAD_PRIORIT()) {
                    PlayerSessionThreadPriorityConfig config = PlayerSettingCenter.INSTANCE.getPLAYER_SESSION_THREAD_PRIORITY_CONFIG();
                    if (config != null) {
                        adjustPlayerThreadPriority(2, config.preprepareStory);
                    }
                } else {
                    adjustPlayThreadPriority(2, 10);
                }

            } else {
                if (1 == PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_SESSION_THREAD_PRIORIT()) {
                    PlayerSessionThreadPriorityConfig config = PlayerSettingCenter.INSTANCE.getPLAYER_SESSION_THREAD_PRIORITY_CONFIG();
                    if (config != null) {
                        adjustPlayerThreadPriority(1, config.prepareStory);
                    }
                } else {
                    adjustPlayThreadPriority(1, 0);
                }

            }
            // Both clocks are read once, so the timing callback and both listener paths report the
            // same instant.
            final long currentTimeMillis = System.currentTimeMillis();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final int timestampType = 2;
            // Reports the elapsed-realtime stamp with request type 2 to the prepare-time callback;
            // sendPrepareTimestamp drops it when the key is empty.
            sendPrepareTimestamp(this.mPrepareTimeInfoCallback, this.mKey, timestampType, elapsedRealtime);
            this.mPlayHandler.removeCallbacks(null);
            // The listener is notified only for prepare-callback data that the lifecycle model
            // does not treat as a resume. It is called on the caller's thread when the data needs
            // a scheduled on-render message and the only-schedule setting is off; otherwise the
            // call is posted through mMainHandler.
            if (this.mPrepareData.isPrepareCallback && !LifecycleModel.INSTANCE.shouldCallbackAsResume(this.mPrepareData)) {
                if (this.mPrepareData.needScheduleOnRenderMsg && !PlayerSettingCenter.getOnlyScheduleOnRenderMsg()) {
                    if (this.mUIPlayListener != null) {
                        this.mUIPlayListener.onPreparePlay(this.mKey);
                        final PlayerEvent playerEvent = new PlayerEvent(this.mKey);
                        playerEvent.setMute(isMute());
                        playerEvent.setOnRenderTime(currentTimeMillis);
                        playerEvent.setCurrentTimeMillis(currentTimeMillis);
                        playerEvent.setElapsedRealtime(elapsedRealtime);
                        playerEvent.setRequestType(!isPreRenderSessionReuse ? 3 : 2);
                        playerEvent.setEnablePlayerSdkEventTracking(this.mEnablePlayerSdkEventTracking);
                        playerEvent.setModelType(this.mPrepareData.getModelType());
                        playerEvent.setGaussianPrams(this.mPrepareData.gaussianParams);
                        // AbstractMethodError is thrown when the listener's class has no body for
                        // the two-argument overload; catching it keeps the one-argument call above
                        // effective.
                        try {
                            this.mUIPlayListener.onPreparePlay(this.mKey, playerEvent);
                        } catch (AbstractMethodError e) {
                            e.printStackTrace();
                        }
                    }
                } else if (this.mUIPlayListener != null) {
                    final PlayerEvent playerEvent2 = new PlayerEvent(this.mKey);
                    playerEvent2.setMute(isMute());
                    // Mute is sampled now, but the model type and Gaussian parameters are read
                    // from mPrepareData when the runnable runs, so a later prepare can change
                    // them.
                    this.mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked because the release-done runnable may have cleared the
                            // listener before this one runs.
                            if (PlaySession.this.mUIPlayListener != null) {
                                PlaySession.this.mUIPlayListener.onPreparePlay(PlaySession.this.mKey);
                                playerEvent2.setOnRenderTime(currentTimeMillis);
                                playerEvent2.setCurrentTimeMillis(currentTimeMillis);
                                playerEvent2.setElapsedRealtime(elapsedRealtime);
                                playerEvent2.setRequestType(isPreRenderSessionReuse ? 2 : 3);
                                playerEvent2.setEnablePlayerSdkEventTracking(PlaySession.this.mEnablePlayerSdkEventTracking);
                                playerEvent2.setModelType(PlaySession.this.mPrepareData.getModelType());
                                playerEvent2.setGaussianPrams(PlaySession.this.mPrepareData.gaussianParams);
                                try {
                                    PlaySession.this.mUIPlayListener.onPreparePlay(PlaySession.this.mKey, playerEvent2);
                                } catch (AbstractMethodError e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
            // Queued as code 1 after the listener work, so onPreparePlay on the direct path always
            // comes before the handler sees the prepare.
            this.mPlayHandler.obtainMessage(1, this.mPrepareData).sendToTarget();
        }

    }

    private void adjustPlayThreadPriority(int priority, int priorityFlag) {
        adjustPlayThreadPriority(priority, priorityFlag, null);
    }

    /**
     * Legacy path. It returns when there is no separate play thread, and acts only in shadow mode
     * with a positive thread id; the priority itself changes only when the shadow-mode thread
     * setting is also on.
     */
    private void adjustPlayThreadPriority(final int priority, int priorityFlag, Message message) {
        if (getPlayThread() == null || getPlayThread().getLooper() == null || getPlayThread().getLooper() == Looper.getMainLooper()) {
            return;
        }
        int tid = getPlayThread().getThreadId();
        if (mEnableShadowMode && tid > 0) {
            if (PlayerSettingCenter.INSTANCE.getPLAY_SESSION_THREAD_SHADOW_MODE()) {
                setTurboThreadPriority(tid, priorityFlag);
            }
            // scenes 4 (recycle) and 3 (release) mark the message for the handler
            if ((priority == 4 || priority == 3) && message != null) {
                message.obj = true;
            }
        }

    }

    /**
     * Process.setThreadPriority treats the flag as a Linux nice value, where larger numbers mean
     * lower priority, so 10 ranks below 0. The turbo path is used only when both TurboInit
     * switches are on.
     */
    public static void setTurboThreadPriority(int tid, int priorityFlag) {
        if (TurboInit.isEnable && TurboInit.isEnableMultiStageThreadPriority) {
            TurboInit.setThreadPriority(tid, priorityFlag);
        } else {
            Process.setThreadPriority(tid, priorityFlag);
        }
    }

    /**
     * Code 18 carries a family of subtitle operations selected by arg1: 0 switch language, 1 show
     * or hide, 2 listener, 3 add a language with the duration in arg2.
     */
    public void addSubtitleLanguage(int duration, JSONObject subtitleStr) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 18;
            message.arg1 = 3;
            message.arg2 = duration;
            message.obj = subtitleStr;
            mPlayHandler.sendMessage(message);
        }
    }

    /**
     * The width and height travel as a boxed Pair in the code-13 message.
     */
    public void setViewSize(int width, int height) {
        Pair<Integer, Integer> pair = new Pair(width, height);
        mPlayHandler.obtainMessage(13, pair).sendToTarget();
    }

    /**
     * Posts code 9 with the left and right volumes as a Pair.
     */
    public void setVolume(float left, float right) {
        Pair<Float, Float> pair = new Pair<>(left, right);
        mPlayHandler.obtainMessage(8+1, pair).sendToTarget();
    }

    /**
     * Session-priority path. It rechecks the setting, skips the main looper, a missing thread and
     * non-positive thread ids, and swallows any exception from setting the priority, so a failed
     * change never breaks the caller.
     */
    private void adjustPlayerThreadPriority(final int priority, int priorityFlag) {
        if (1 != PlayerSettingCenter.INSTANCE.getPLAYER_SET_ENABLE_SESSION_THREAD_PRIORIT()) {
            return;
        }

        if (getPlayThread() == null || getPlayThread().getLooper() == null || getPlayThread().getLooper() == Looper.getMainLooper()) {
            return;
        }

        final int tid = getPlayThread().getThreadId();

        if (tid <= 0) {
            return;
        }

        try {
            setTurboThreadPriority(tid, priorityFlag);
        } catch (Exception exp) {

        }
    }

    /**
     * Code 23. A caller-supplied bundle is modified in place by adding "crop_param_open"; a null
     * bundle is replaced by a new one.
     */
    public void configCropParams(boolean open, Bundle bundle) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 23;
            if (bundle != null) {
                message.obj = bundle;
            } else {
                message.obj = new Bundle();
            }
            ((Bundle)message.obj).putBoolean("crop_param_open", open);
            mPlayHandler.sendMessage(message);
        }
    }

    /**
     * Code 27. Unlike the crop and layout calls, a null bundle is passed through as null.
     */
    public void configGaussianParams(Bundle bundle) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 27;
            message.obj = bundle;
            mPlayHandler.sendMessage(message);
        }
    }

    /**
     * Code 24, with the layout type stored under "texture_layout_param" in the given or a new
     * bundle.
     */
    public void configLayoutParams(int layoutType, Bundle bundle) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 24;
            if (bundle != null) {
                message.obj = bundle;
            } else {
                message.obj = new Bundle();
            }
            ((Bundle)message.obj).putInt("texture_layout_param", layoutType);
            mPlayHandler.sendMessage(message);
        }

    }

    public void resume(String reason) {
        mPlayHandler.obtainMessage(3 + 1, reason).sendToTarget();
    }

    /**
     * Code 22 groups audio operations by arg1: 2 sets the info listener, 0 switches the language
     * given in arg2.
     */
    public void setAudioInfoListener(IAudioInfoListener audioInfoListener) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 22;
            message.arg1 = 2;
            message.obj = audioInfoListener;
            mPlayHandler.sendMessage(message);
        }
    }

    /**
     * Posts code 26 with the listener as the object.
     */
    public void setAudioProcessorListener(IAudioProcessorListener audioProcessorListener) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 26;
            message.obj = audioProcessorListener;
            mPlayHandler.sendMessage(message);
        }
    }

    public void setSubInfoListener(ISubInfoListener subInfoListener) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 18;
            message.arg1 = 2;
            message.obj = subInfoListener;
            mPlayHandler.sendMessage(message);
        }
    }

    public void switchAudioLanguage(int audioInfo) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 22;
            message.arg1 = 0;
            message.arg2 = audioInfo;
            mPlayHandler.sendMessage(message);
        }
    }

    public void switchSubtitlesLaunage(int language) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 18;
            message.arg1 = 0;
            message.arg2 = language;
            mPlayHandler.sendMessage(message);
        }
    }

    public void updateSubtitles(boolean show) {
        if (mPlayer != null) {
            Message message = new Message();
            message.what = 18;
            message.arg1 = 1;
            message.arg2 = show ? 1 : 0;
            mPlayHandler.sendMessage(message);
        }
    }

    /**
     * Reports only when a callback exists, the id is non-empty and the timestamp is positive.
     */
    private void sendPrepareTimestamp(IPrepareTimeInfoCallback callback, String id, int requestType, long timeStamp) {
        if (callback != null && !TextUtils.isEmpty(id) && timeStamp > 0) {
            callback.prepareTimestamp(id, requestType, timeStamp);
        }
    }

    /**
     * Fields default to -1, zero or null. Within this class they are only read by toString, which
     * prints them under short keys for the constructor's debug logs.
     */
    public static class DebugInfo {
        int path = -1;
        int idleThreadCount = -1;
        int workingThreadCount = -1;
        long lastInitThreadPoolTime;
        long lastExtendThreadPoolTime;
        long lastReleaseTime;
        long lastThreadQuitTime;
        String lastQuitThread;
        String lastReleaseThread;
        String lastSessionReleaseThread;
        int lastQuitReason = -1;

        DebugInfo() {}

        @Override
        public String toString() {
            return "DebugInfo{" +
                    "path=" + path +
                    ", itc=" + idleThreadCount +
                    ", wtc=" + workingThreadCount +
                    ", it=" + lastInitThreadPoolTime +
                    ", et=" + lastExtendThreadPoolTime +
                    ", rt=" + lastReleaseTime +
                    ", qt=" + lastThreadQuitTime +
                    ", qtd='" + lastQuitThread + '\'' +
                    ", srtd='" + lastSessionReleaseThread + '\'' +
                    ", rtd='" + lastReleaseThread + '\'' +
                    ", qr='" + lastQuitReason + '\'' +
                    '}';
        }
    }

    /**
     * Called at most once per release-done report, through mMainHandler, after the UI listener has
     * been notified and cleared.
     */
    public interface SessionCallback {
        void onSessionRelease(PlaySession playSession, HandlerThread handlerThread);
    }

}
