/*
 * Sits between the player and a UI play listener, passing each playback callback on to that
 * listener and then to a global listener taken from SimPlayerConfigCenter. For prepare, playing,
 * resume, pause, first frame, buffering, failure and stop callbacks, it also sends a report
 * through SimReporterSdkImpl, but only when a UI listener is set and the ConfigSetter's reporter
 * listener allows it. Seek and loop-count reports are sent with no such check. Three maps keyed by
 * video id connect the calls: prepare saves the pre-cache size and marks pause and stop as valid.
 * First frame reads the size back, and pause and stop each clear their flag once used, so a video
 * must be prepared first for those reports to go out.
 */
package com.ss.android.ugc.aweme.video.simplayer;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.player.sdk.api.IGlobalPlayListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.player.sdk.util.LimitSizeLinkedHashMap;
import com.ss.android.ugc.aweme.video.config.ISdkReporterInfoFetcher;
import com.ss.android.ugc.aweme.video.config.ISdkSimReporterListener;
import com.ss.android.ugc.aweme.video.config.SimPlayerConfigCenter;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;
import com.ss.android.ugc.playerkit.model.MediaError;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent;

import java.util.HashMap;

import org.json.JSONObject;

public class OnUIPlayListenerWrapper implements OnUIPlayListener {
    /**
     * Read once when the object is built. It may be null, so every forward checks it first. It is
     * always called after the UI listener.
     */
    private IGlobalPlayListener globalPlayListener =
            SimPlayerConfigCenter.instance().playerConfig().getGlobalPlayListener();
    private ISimPlayer.IVideoInfoProvider mVideoInfoProvider;
    private OnUIPlayListener mOnUIPlayListener;
    /**
     * Written by calculatePreCacheSize during onPreparePlay and read by getPreCacheSize during
     * onRenderFirstFrame. This links a video's request report to its first-frame report. Built
     * with 20 as its size argument, like the two validity maps below.
     */
    private final LimitSizeLinkedHashMap<String, Long> mPrepareCacheSizeMap =
            new LimitSizeLinkedHashMap<>(20);
    /**
     * True after a prepare or resume report and false after a pause has been reported. This lets
     * only the first pause after each prepare or resume be reported.
     */
    private final LimitSizeLinkedHashMap<String, Boolean> mPauseValidityMap = new LimitSizeLinkedHashMap<>(20);
    /**
     * Set to true in onPreparePlay and to false once onPlayStop has handled the stop. A second
     * stop for the same prepared video sends no report.
     */
    private final LimitSizeLinkedHashMap<String, Boolean> mStopValidityMap = new LimitSizeLinkedHashMap<>(20);
    private ConfigSetter mConfigSetter;
    private HashMap<String, Object> mCommonMobParameters;
    /**
     * Both fields are set only by stop(). No other method shown here reads them.
     */
    private String mUserInitStopSourceId;
    private boolean mHasSendStopEvent;

    /**
     * Gives back the delegate passed to setOnUIPlayListener, or null before one is set.
     */
    @Override
    public OnUIPlayListener getWrapperedListener() {
        return mOnUIPlayListener;
    }

    /**
     * Returns null when no ConfigSetter was given. That null is passed straight on to the
     * SimReporterSdkImpl calls.
     */
    private ISdkReporterInfoFetcher getReportInfoFetcher() {
        if (mConfigSetter != null) {
            return mConfigSetter.getSdkReporterInfoFetcher();
        }
        return null;
    }

    /**
     * Every gated report checks this first. When it is true, getReporterListener is sure to return
     * the configured listener and not its fallback.
     */
    private boolean canSendReport() {
        return mConfigSetter != null
                && mConfigSetter.getSdkReporterListener() != null
                && mConfigSetter.getSdkReporterListener().canUseSimReport();
    }

    /**
     * Falls back to an inline listener that only overrides canUseSimReport to return false.
     * Callers check canSendReport before using it, so on the report paths the fallback is not
     * reached.
     */
    private ISdkSimReporterListener getReporterListener() {
        if (mConfigSetter != null && mConfigSetter.getSdkReporterListener() != null) {
            return mConfigSetter.getSdkReporterListener();
        }
        return new ISdkSimReporterListener() {
            @Override
            public boolean canUseSimReport() {
                return false;
            }
        };
    }

    public void setCommonMobParameters(HashMap<String, Object> commonMobParameters) {
        mCommonMobParameters = commonMobParameters;
    }

    public void setOnUIPlayListener(OnUIPlayListener onUIPlayListener) {
        mOnUIPlayListener = onUIPlayListener;
    }

    private void initPauseValidity(String videoId) {
        setPauseValidity(videoId, true);
    }

    private boolean isValidPause(String videoId) {
        return getPauseValidity(videoId);
    }

    /**
     * Called after a pause report has been sent. Further onPausePlay calls for this id send
     * nothing until onResumePlay or onPreparePlay calls initPauseValidity again.
     */
    private void makeNextPauseInvalid(String videoId) {
        setPauseValidity(videoId, false);
    }

    /**
     * Lets a report go out when the event itself enables player-SDK tracking, even if the reporter
     * listener's specific canReport flag is false. A matching overload for PlayerFirstFrameEvent
     * follows below.
     */
    private boolean usePlayerSdkInternalEventTracking(PlayerEvent event) {
        return event.isPlayerSdkEventTrackingEnabled();
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        // Overloads that take no id and no event simply forward to the UI listener. They do not
        // reach the global listener.
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onBuffering(isBuffering);
        }
    }

    @Override
    public void onDecoderBuffering(boolean isDecoderBuffering) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onDecoderBuffering(isDecoderBuffering);
        }
    }

    @Override
    public void onPlayFailed(MediaError error) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayFailed(error);
        }
    }

    @Override
    public void onPlayProgressChange(float progress) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayProgressChange(progress);
        }
    }

    @Override
    public void onPreparePlay(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPreparePlay(sourceId);
        }
    }

    @Override
    public void onRenderReady(PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onRenderReady(event);
        }
    }

    @Override
    public void onRetryOnError(MediaError error) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onRetryOnError(error);
        }
    }

    /**
     * Saves the source given by the caller and clears the sent-stop flag. No other state or
     * reporting changes here.
     */
    public void stop(String source) {
        mHasSendStopEvent = false;
        mUserInitStopSourceId = source;
    }

    private boolean usePlayerSdkInternalEventTracking(PlayerFirstFrameEvent event) {
        return event.isPlayerSdkEventTrackingEnabled();
    }

    /**
     * Forwards to the UI listener first, then to the global listener. The callbacks that follow
     * keep this order.
     */
    @Override
    public void onPlayCompleted(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayCompleted(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayCompleted(sourceId);
        }
    }

    @Override
    public void onPlayPause(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayPause(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayPause(sourceId);
        }
    }

    @Override
    public void onPlayPrepare(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayPrepare(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayPrepare(sourceId);
        }
    }

    @Override
    public void onPlayPrepared(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayPrepared(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayPrepared(sourceId);
        }
    }

    @Override
    public void onPlayRelease(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayRelease(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayRelease(sourceId);
        }
    }

    @Override
    public void onPlayStop(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayStop(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayStop(sourceId);
        }
    }

    @Override
    public void onRenderFirstFrameFromResume(String sourceId) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onRenderFirstFrameFromResume(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onRenderFirstFrameFromResume(sourceId);
        }
    }

    /**
     * Works out the size from the provider's video URL model and the report info fetcher, then
     * stores it so the first-frame report can reuse it. It returns -1 and stores nothing when the
     * id is empty or there is no provider.
     */
    private long calculatePreCacheSize(String videoId) {
        if (!TextUtils.isEmpty(videoId) && mVideoInfoProvider != null) {
            long size = SimReporterSdkImpl.calculatePreCacheSize(mVideoInfoProvider.getVideoUrlModel(videoId), getReportInfoFetcher());
            mPrepareCacheSizeMap.put(videoId, size);
            return size;
        }
        return -1;
    }

    /**
     * Returns true only if an entry exists and holds TRUE. An empty id, an id never seen, an id
     * dropped from the map, or a FALSE entry all give false.
     */
    private boolean getPauseValidity(String videoId) {
        if (!TextUtils.isEmpty(videoId) && mPauseValidityMap.containsKey(videoId)) {
            Boolean item = mPauseValidityMap.get(videoId);
            if (item != null && item == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when calculatePreCacheSize never stored a value for this id. For example, a first
     * frame with no prepare report before it gives -1.
     */
    private long getPreCacheSize(String videoId) {
        long cacheSize = -1L;
        if (!TextUtils.isEmpty(videoId) && mPrepareCacheSizeMap.containsKey(videoId)) {
            Long item = mPrepareCacheSizeMap.get(videoId);
            return item != null ? item : cacheSize;
        }

        return cacheSize;
    }

    /**
     * Follows the same rule as getPauseValidity: the result is true only for a stored TRUE.
     */
    private boolean getStopValidity(String videoId) {
        if (!TextUtils.isEmpty(videoId) && mStopValidityMap.containsKey(videoId)) {
            Boolean item = mStopValidityMap.get(videoId);
            if (item != null && item == true) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBufferedTimeMs(String sourceId, long timeMs) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onBufferedTimeMs(sourceId, timeMs);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onBufferedTimeMs(sourceId, timeMs);
        }
    }

    @Override
    public void onCompleteLoaded(String sourceId, boolean completelyLoaded) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onCompleteLoaded(sourceId, completelyLoaded);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onCompleteLoaded(sourceId, completelyLoaded);
        }
    }

    @Override
    public void onMaskInfoCallback(String sourceId, BarrageMaskData barrageMaskData) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onMaskInfoCallback(sourceId, barrageMaskData);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onMaskInfoCallback(sourceId, barrageMaskData);
        }
    }

    @Override
    public void onRetryOnError(String sourceId, MediaError error) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onRetryOnError(sourceId, error);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onRetryOnError(sourceId, error);
        }
    }

    @Override
    public void onSpeedChanged(String sourceId, float speed) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onSpeedChanged(sourceId, speed);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onSpeedChanged(sourceId, speed);
        }
    }

    /**
     * Empty ids are ignored, so a video with an empty id never gets stop validity and never has
     * its stop reported.
     */
    private void markStopValidity(String videoId, boolean validity) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        mStopValidityMap.put(videoId, validity);
    }

    /**
     * Empty ids are ignored here too. A pause for an empty id is therefore never judged valid.
     */
    private void setPauseValidity(String videoId, boolean validity) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        mPauseValidityMap.put(videoId, validity);
    }

    @Override
    public void onPlayCompleted(String sourceId, int finishedCount) {
        // The loop count is reported before any listener runs. This happens whether or not a UI
        // listener is set or reporting is enabled.
        SimReporterSdkImpl.reportLoopCount(sourceId, finishedCount);

        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayCompleted(sourceId, finishedCount);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayCompleted(sourceId, finishedCount);
        }
    }

    @Override
    public void onPlayCompletedFirstTime(String sourceId, PlayerEvent event) {
        // The UI listener gets both the event overload and the id-only overload, while the global
        // listener gets only the event overload.
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayCompletedFirstTime(sourceId, event);
            mOnUIPlayListener.onPlayCompletedFirstTime(sourceId);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayCompletedFirstTime(sourceId, event);
        }
    }

    @Override
    public void onPlayStop(String videoId, boolean fromUser) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayStop(videoId, fromUser);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayStop(videoId, fromUser);
        }
    }

    @Override
    public void onSeekEnd(String sourceId, boolean success) {
        // The seek-end report, like the seek-start report, is sent without the canSendReport
        // check.
        SimReporterSdkImpl.reportSeekEnd(sourceId, success);

        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onSeekEnd(sourceId, success);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onSeekEnd(sourceId, success);
        }
    }

    /**
     * The provider supplies video URL models for the reports, and configSetter controls whether
     * reports go out. Either may be null: with no provider there is no pre-cache size, and with no
     * configSetter no gated report is sent.
     */
    public OnUIPlayListenerWrapper(ISimPlayer.IVideoInfoProvider provider, ConfigSetter configSetter) {
        mVideoInfoProvider = provider;
        mConfigSetter = configSetter;
    }

    @Override
    public void onPlaying(String videoId, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlaying(videoId, event);
            mOnUIPlayListener.onPlaying(videoId);
            // The report is nested inside the UI-listener null check. With no UI listener, the
            // playing report is not sent even if reporting is enabled.
            if (canSendReport() && (getReporterListener().canReportPlaying() || usePlayerSdkInternalEventTracking(event))) {
                SimReporterSdkImpl.reportVideoPlaying(videoId);
            }
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlaying(videoId, event);
        }
    }

    @Override
    public void onResumePlay(String videoId, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onResumePlay(videoId, event);
            mOnUIPlayListener.onResumePlay(videoId);
            // Resuming resets pause validity before the resume report is sent, so the next pause
            // in this play session can be reported again.
            if (canSendReport() && (getReporterListener().canReportOnResume() || usePlayerSdkInternalEventTracking(event))) {
                initPauseValidity(videoId);
                SimReporterSdkImpl.reportVideoOnResume(videoId);
            }
        }

        if (globalPlayListener != null) {
            globalPlayListener.onResumePlay(videoId, event);
        }
    }

    @Override
    public void onPausePlay(String videoId, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPausePlay(videoId, event);
            mOnUIPlayListener.onPausePlay(videoId);

            // Two checks must pass. The outer one is the reporting permission; the inner one makes
            // sure a pause is reported at most once per prepare or resume. Example: prepare, pause
            // (reported), pause (skipped), resume, pause (reported).
            if (canSendReport() && (getReporterListener().canReportPlayPause() || usePlayerSdkInternalEventTracking(event))) {
                if (isValidPause(videoId)) {
                    makeNextPauseInvalid(videoId);
                    SimReporterSdkImpl.reportVideoPause(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider,
                            videoId, event, mCommonMobParameters);
                }
            }
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPausePlay(videoId, event);
        }
    }

    @Override
    public void onPreparePlay(String videoId, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            // Reporting runs before the UI listener is notified, and it sets up the state that
            // later callbacks depend on. Pause validity and stop validity are set to true, and the
            // pre-cache size is stored for the first-frame report.
            if (canSendReport() && (getReporterListener().canReportPreparePlay() || usePlayerSdkInternalEventTracking(event))) {
                initPauseValidity(videoId);
                markStopValidity(videoId, true);
                long cacheSize = calculatePreCacheSize(videoId);
                // The long size is narrowed to int for the report. The -1 sentinel stays -1 after
                // the cast.
                SimReporterSdkImpl.reportVideoRequestEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider, videoId,
                        (int) cacheSize, event, mCommonMobParameters);
            }

            mOnUIPlayListener.onPreparePlay(videoId, event);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPreparePlay(videoId, event);
        }
    }

    @Override
    public void onRenderFirstFrame(String videoId, PlayerFirstFrameEvent event) {
        if (mOnUIPlayListener != null) {
            // The size comes from the stored value and is not recalculated. If onPreparePlay sent
            // no report for this id, or its entry is gone, -1 is reported. This report is sent
            // before either UI callback.
            if (canSendReport() && (getReporterListener().canReportRenderFirstFrame() || usePlayerSdkInternalEventTracking(event))) {
                long cacheSize = getPreCacheSize(videoId);
                SimReporterSdkImpl.reportVideoFirstFrameEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider, (int) cacheSize,
                        event, mCommonMobParameters);
            }

            // Both first-frame overloads go to the UI listener, first the event-only one and then
            // the one with the id. The global listener gets only the one with the id.
            mOnUIPlayListener.onRenderFirstFrame(event);
            mOnUIPlayListener.onRenderFirstFrame(videoId, event);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onRenderFirstFrame(videoId, event);
        }
    }

    @Override
    public void onBufferedPercent(String videoId, long duration, int percent) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onBufferedPercent(videoId, duration, percent);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onBufferedPercent(videoId, duration, percent);
        }
    }

    @Override
    public void onPlayerInternalEvent(String videoId, int type, JSONObject jsonObject) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayerInternalEvent(videoId, type, jsonObject);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayerInternalEvent(videoId, type, jsonObject);
        }
    }

    @Override
    public void onVideoBitrateChanged(String videoId, IResolution resolution, int bitrate) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onVideoBitrateChanged(videoId, resolution, bitrate);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onVideoBitrateChanged(videoId, resolution, bitrate);
        }
    }

    @Override
    public void onVideoSizeChanged(String videoId, int width, int height) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onVideoSizeChanged(videoId, width, height);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onVideoSizeChanged(videoId, width, height);
        }
    }

    @Override
    public void onPlayProgressChange(String videoId, long progress, long duration) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayProgressChange(videoId, progress, duration);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayProgressChange(videoId, progress, duration);
        }
    }

    @Override
    public void onSeekStart(String sourceId, int seekPoint, float speed) {
        SimReporterSdkImpl.reportSeekStart(sourceId, seekPoint, speed);

        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onSeekStart(sourceId, seekPoint, speed);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onSeekStart(sourceId, seekPoint, speed);
        }
    }

    @Override
    public void onBuffering(String videoId, boolean isBuffering, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            // This uses the same canReportVideoBuffering flag as onDecoderBuffering. It passes
            // true where that method passes false, and here the report is sent before the UI
            // listener is called, not after.
            if (canSendReport() && (getReporterListener().canReportVideoBuffering() || usePlayerSdkInternalEventTracking(event))) {
                SimReporterSdkImpl.reportVideoBufferingEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider,
                        videoId, isBuffering, event, true, mCommonMobParameters);
            }
            mOnUIPlayListener.onBuffering(videoId, isBuffering, event);
            mOnUIPlayListener.onBuffering(videoId, isBuffering);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onBuffering(videoId, isBuffering, event);
        }
    }

    @Override
    public void onDecoderBuffering(String videoId, boolean isBuffering, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onDecoderBuffering(videoId, isBuffering, event);
            mOnUIPlayListener.onDecoderBuffering(videoId, isBuffering);
            // Decoder buffering shares the buffering report. The only difference is the false
            // argument, and the report is sent after the UI listener is notified.
            if (canSendReport() && (getReporterListener().canReportVideoBuffering() || usePlayerSdkInternalEventTracking(event))) {
                SimReporterSdkImpl.reportVideoBufferingEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider,
                        videoId, isBuffering, event, false, mCommonMobParameters);
            }
        }

        if (globalPlayListener != null) {
            globalPlayListener.onDecoderBuffering(videoId, isBuffering, event);
        }
    }

    @Override
    public void onPlayFailed(String videoId, MediaError error, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            mOnUIPlayListener.onPlayFailed(videoId, error, event);
            mOnUIPlayListener.onPlayFailed(videoId, error);
            // The failure report is sent after both UI overloads run. The error and the event are
            // passed on unchanged.
            if (canSendReport() && (getReporterListener().canReportPlayFailed() || usePlayerSdkInternalEventTracking(event))) {
                SimReporterSdkImpl.reportVideoPlayFailEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider,
                        error, videoId, event, mCommonMobParameters);
            }
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayFailed(videoId, error, event);
        }
    }

    @Override
    public void onPlayStop(String videoId, JSONObject stopData, PlayerEvent event) {
        if (mOnUIPlayListener != null) {
            // Stop reporting goes ahead only for a video that onPreparePlay marked valid and that
            // has not been stopped since. A stop with no prepared video does nothing here.
            if (canSendReport() && getStopValidity(videoId)) {
                if (getReporterListener().canReportPlayStop() || usePlayerSdkInternalEventTracking(event)) {
                    SimReporterSdkImpl.reportVideoStopEvent(getReporterListener(), getReportInfoFetcher(), mVideoInfoProvider, stopData,
                            videoId, mCommonMobParameters, event);
                }
                // The flag is cleared whether or not the stop report was allowed. A stop blocked
                // by canReportPlayStop still uses up that video's single stop, so a later stop
                // before the next prepare sends nothing.
                markStopValidity(videoId, false);
            }

            // The UI listener is told after the report decision, through the event overload and
            // then the overload without the event. The global listener gets only the event
            // overload.
            mOnUIPlayListener.onPlayStop(videoId, stopData, event);
            mOnUIPlayListener.onPlayStop(videoId, stopData);
        }

        if (globalPlayListener != null) {
            globalPlayListener.onPlayStop(videoId, stopData, event);
        }
    }
}
