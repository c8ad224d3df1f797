/*
 * Supplies buffering policy to the ttm player's LoadControl: decoder and filter stack sizes, track
 * buffer length, and the decision of when playback may start or resume. Callers set thresholds
 * through the setters, mark preloading or seeking, and call reset between playbacks to clear
 * per-session counters while configured sizes stay. shouldStartPlayback routes to a net-speed
 * policy when the loaded LoadControlConfig is enabled, and otherwise to a watermark policy whose
 * rebuffering threshold grows with each rebuffer.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import android.os.SystemClock;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.LoadControlConfig;
import com.ss.ttm.player.LoadControl;

import java.util.LinkedList;
import java.util.Queue;

public class LoadControlImpl extends LoadControl {
    // stream types passed to the stack/track selection callbacks
    private static final int STREAM_TYPE_VIDEO = 1;
    private static final int STREAM_TYPE_AUDIO = 2;

    /**
     * Default start thresholds in ms of buffered media: preloaded media starts once more than 200
     * ms is buffered, other media once more than 1000 ms is buffered.
     */
    private int mInteractionBlockDurationPreloaded = 200;
    private int mInteractionBlockDurationNonPreloaded = 1000;
    /**
     * The rebuffering watermark starts at mNetBlockDurationInitial, grows with each rebuffer and
     * is capped at mNetBlockDurationMax.
     */
    private int mNetBlockDurationMax = 5000; //ms
    private int mNetBlockDurationInitial = 200; //ms
    private int mNetStartingBlockDurationInitial = 100; //ms

    private int mAudioCodecBufferStackSize;
    private int mAudioFilterStackSize;

    private boolean mEnableOnTrackSelectedBufferPolicy;
    private int mVideoCodecBufferStackSize;
    private int mOnTrackSelectedBufferLength; //ms
    private int speedFilterCnt;


    /**
     * Counts rebuffer episodes, each counted once on entry, and raises the next rebuffer
     * watermark; only reset clears it.
     */
    private int mNetBlockCount;
    private int mNetStartingBlockCount;
    private int mWaterLevelCacheSize;
    /**
     * Used as a linear multiplier when mWaterMarkExp is 0 and as an exponent when it is 1.
     */
    private float mNetBlockIncFactor = 9;
    private int mVideoDuration; //ms
    private boolean mPreloaded;
    private int mVideoBitrate;


    private boolean mIsBufferring; //防止不必要的重复打印
    private boolean mIsInteractionBuffering; //防止不必要的重复打印
    /**
     * -1 means no threshold has been computed for the current buffering episode; the rebuffering
     * path and the dynamic starting path share this field.
     */
    private long mWaterMark = -1;
    /**
     * Read once per instance from PlayerSettingCenter; null selects the watermark policy and makes
     * getMinBufferDuration fall back to the non-preloaded threshold.
     */
    private LoadControlConfig loadControlConfig = PlayerSettingCenter.INSTANCE.getPLAYER_LOAD_CONTROL_CONFIG();
    /**
     * Sliding window of recent starting thresholds that setDynamicStartingLevel averages.
     */
    private Queue<Long> mWaterLevelCache = new LinkedList<>();


    //net-speed
    private double averageBufferSpeed = -1;
    /**
     * Net-speed sampling state, where -1 marks no sample yet in the current rebuffer episode; all
     * of it is cleared once playback is allowed to resume.
     */
    private long firstBufferDurationMs = -1;
    private long firstBufferTime = -1;
    private double latestBufferSpeed = -1;

    private boolean hasSeek;
    private long lastBufferedDurationMs = -1;
    private long lastBufferedTime = -1;
    private int mWaterMarkExp;

    /**
     * Clears per-playback counters, flags and samples, and replaces any queue given to
     * setWaterLevelCache with a new empty one; stack sizes, thresholds, the window size,
     * mWaterMarkExp, video duration and bitrate keep their set values.
     */
    public void reset() {
        mNetBlockCount = 0;
        mPreloaded = false;
        mIsBufferring = false;
        mIsInteractionBuffering = false;
        mWaterMark = -1;
        mOnTrackSelectedBufferLength = 0;
        mEnableOnTrackSelectedBufferPolicy = false;
        mNetStartingBlockCount = 0;
        mWaterLevelCache = new LinkedList<>();
//net-speed
        averageBufferSpeed = -1;
        firstBufferDurationMs = -1;
        firstBufferTime = -1;
        latestBufferSpeed = -1;
        lastBufferedDurationMs = -1;
        lastBufferedTime = -1;
        speedFilterCnt = 0;

        hasSeek = false;
    }


    public void setPreloaded() {
        this.mPreloaded = true;
    }

    /**
     * Video and audio map to their configured codec stack sizes; any other type yields 0.
     */
    private int stackSizeSelected(int type) {
        int size = 0;
        switch (type) {
            case STREAM_TYPE_VIDEO:
                return mVideoCodecBufferStackSize;
            case STREAM_TYPE_AUDIO:
                return mAudioCodecBufferStackSize;
        }
        return size;
    }

    private int stackSizeFiliterSelected(int type) {
        int size = 0;
        switch (type) {
            case STREAM_TYPE_AUDIO:
                return mAudioFilterStackSize;
        }
        return size;
    }

    /**
     * Minimum buffer in ms that rises with video length: (D - 1 / (A * seconds^B + C)) * 1000. For
     * example, with A=1, B=1, C=1, D=2 and a 9000 ms video: 1*9+1=10, then 2-0.1=1.9, giving 1900
     * ms.
     */
    private double getMinBufferDuration() {
        if (loadControlConfig != null) {
            return (-1 / (loadControlConfig.videoDurationParamA * Math.pow(this.mVideoDuration / 1000d, loadControlConfig.videoDurationParamB) + loadControlConfig.videoDurationParamC) + loadControlConfig.videoDurationParamD) * 1000d;
        }
        return mInteractionBlockDurationNonPreloaded;
    }

    private void setDynamicStartingLevel() {
        long maxStartingBlockDuration = mPreloaded ? mInteractionBlockDurationPreloaded : mInteractionBlockDurationNonPreloaded;
        // Grows linearly with starting blocks and is capped by the start threshold; with the
        // defaults of 100 ms and factor 9, one prior block gives 100+900=1000 ms, which is capped
        // to 200 when preloaded.
        long currentNetStartingBlockDuration = (long)Math.min(mNetStartingBlockDurationInitial + mNetStartingBlockCount * mNetBlockIncFactor * mNetStartingBlockDurationInitial, maxStartingBlockDuration);

        // Drops the oldest entry once the window holds mWaterLevelCacheSize values, so the average
        // covers only recent calls.
        if (mWaterLevelCache.size() == mWaterLevelCacheSize) {
            mWaterLevelCache.remove();
        }
        mWaterLevelCache.add(currentNetStartingBlockDuration);

        long sum = 0;
        for (long i:mWaterLevelCache) {
            sum += i;
        }
        // Integer average of the window, clamped again to the start threshold; for example,
        // entries 100 and 1000 give 550 when not preloaded.
        mWaterMark = Math.min(sum / mWaterLevelCache.size(), maxStartingBlockDuration);
    }

    public void setAudioCodecBufferStackSize(int audioCodecBufferStackSize) {
        this.mAudioCodecBufferStackSize = audioCodecBufferStackSize;
    }

    public void setAudioFilterStackSize(int audioFilterStackSize) {
        this.mAudioFilterStackSize = audioFilterStackSize;
    }

    public void setEnableOnTrackSelectedBufferPolicy(boolean enableOnTrackSelectedBufferPolicy) {
        this.mEnableOnTrackSelectedBufferPolicy = enableOnTrackSelectedBufferPolicy;
    }

    public void setHasSeek(boolean hasSeek) {
        this.hasSeek = hasSeek;
    }

    public void setInteractionBlockDurationNonPreloaded(int interactionBlockDurationNonPreloaded) {
        this.mInteractionBlockDurationNonPreloaded = interactionBlockDurationNonPreloaded;
    }

    public void setInteractionBlockDurationPreloaded(int interactionBlockDurationPreloaded) {
        this.mInteractionBlockDurationPreloaded = interactionBlockDurationPreloaded;
    }

    public void setNetBlockDurationInitial(int netBlockDurationInitial) {
        this.mNetBlockDurationInitial = netBlockDurationInitial;
    }

    public void setNetBlockDurationMax(int netBlockDurationMax) {
        this.mNetBlockDurationMax = netBlockDurationMax;
    }

    public void setNetBlockIncFactor(float netBlockIncFactor) {
        this.mNetBlockIncFactor = netBlockIncFactor;
    }

    public void setNetStartingBlockDurationInitial(int netStartingBlockDurationInitial) {
        this.mNetStartingBlockDurationInitial = netStartingBlockDurationInitial;
    }

    public void setOnTrackSelectedBufferLength(int onTrackSelectedBufferLength) {
        this.mOnTrackSelectedBufferLength = onTrackSelectedBufferLength;
    }


    public void setVideoBitrate(int videoBitrate) {
        this.mVideoBitrate = videoBitrate;
    }

    public void setVideoCodecBufferStackSize(int videoCodecBufferStackSize) {
        this.mVideoCodecBufferStackSize = videoCodecBufferStackSize;
    }

    public void setVideoDuration(int videoDuration) {
        this.mVideoDuration = videoDuration;
    }

    public void setWaterLevelCache(Queue<Long> waterLevelCache) {
        this.mWaterLevelCache = waterLevelCache;
    }

    public void setWaterLevelCacheSize(int waterLevelCacheSize) {
        this.mWaterLevelCacheSize = waterLevelCacheSize;
    }

    /**
     * Only audio gets a filter stack size; video and unknown streams get 0.
     */
    @Override
    protected int onFilterStackSelected(int streamType) {
        switch (streamType) {
            case STREAM_TYPE_VIDEO:
                return 0;
            case STREAM_TYPE_AUDIO:
                return stackSizeFiliterSelected(streamType);
            default:
                return 0;
        }
    }

    @Override
    protected int onCodecStackSelected(int streamType) {
        switch (streamType) {
            case STREAM_TYPE_VIDEO:
                return stackSizeSelected(streamType);
            case STREAM_TYPE_AUDIO:
                return stackSizeSelected(streamType);
            default:
                return 0;
        }
    }

    /**
     * Returns the configured buffer length only after setEnableOnTrackSelectedBufferPolicy(true);
     * reset turns the policy off again.
     */
    @Override
    protected int onTrackSelected(int streamType) {
        if (mEnableOnTrackSelectedBufferPolicy) {
            return mOnTrackSelectedBufferLength;
        }
        return 0;
    }

    /**
     * Any value other than 1 selects linear watermark growth.
     */
    public void setWaterMarkExpression(int expression) {
        if (expression == 1)  {
            mWaterMarkExp = 1;
        }
        else {
            mWaterMarkExp = 0;
        }
    }

    /**
     * Returning false keeps the player buffering; true lets playback start or resume.
     */
    @Override
    protected boolean shouldStartPlayback(long startPlayBlockDuration, float startPlayBlockPercent, boolean isRebuffering) {
        if (loadControlConfig != null && loadControlConfig.enable) {
            return shouldStartPlaybackNetSpeed(startPlayBlockDuration, startPlayBlockPercent, isRebuffering);
        } else {
            return shouldStartPlaybackWaterMark(startPlayBlockDuration, startPlayBlockPercent, isRebuffering);
        }
    }

    private boolean shouldStartPlaybackWaterMark(long currentStartPlayBlockDuration, float currentStartPlayBlockPercent, boolean isRebuffering) {
        if (isRebuffering) {
            if (mWaterMark == -1) {  // only calculate once in 1 loop!!!
                if (mWaterMarkExp == 0) {
                    // Linear growth: with the defaults of 200 ms and factor 9, block counts 0, 1
                    // and 2 give 200, 2000 and 3800 ms, and from count 3 on the 5000 ms cap
                    // applies.
                    mWaterMark = (long)Math.min(mNetBlockDurationInitial + mNetBlockCount * mNetBlockIncFactor * mNetBlockDurationInitial, mNetBlockDurationMax);
                } else {
                    // Exponential growth: 200 * (count + 1)^9 is 200 ms at count 0 but already
                    // 102400 ms at count 1, which is capped to 5000.
                    mWaterMark = (long)Math.min(mNetBlockDurationInitial * Math.pow(mNetBlockCount + 1, mNetBlockIncFactor), mNetBlockDurationMax);
                }
            }
            if (currentStartPlayBlockDuration <= mWaterMark) {
                if (!mIsBufferring) {
                    mIsBufferring = true;
                    // Counted once when the episode begins, so the next rebuffer starts from a
                    // higher watermark.
                    mNetBlockCount++;
                    shouldStartPlaybackWaterMarkLog("start net buffering", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                }
                return false;
            } else {
                if (mIsBufferring) {
                    shouldStartPlaybackWaterMarkLog("end net buffering", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                }
                mIsBufferring = false;
                // Clearing the watermark makes the next rebuffer recompute it with the updated
                // count.
                mWaterMark = -1;
                return true;
            }
        } else { // if not re-buffering event
            if(PlayerSettingCenter.getEnableDynamicStartingWaterLevel()) {
                // Called on every non-rebuffering check, so each poll appends a value to the
                // window and overwrites mWaterMark.
                setDynamicStartingLevel();
                if (currentStartPlayBlockDuration <= mWaterMark) {
                    if (!mIsInteractionBuffering) {
                        mIsInteractionBuffering = true;
                        mNetStartingBlockCount++;
                        shouldStartPlaybackWaterMarkLog("start interaction buffering, hit exp", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                    }
                    return false;
                }else {
                    if (mIsInteractionBuffering) {
                        shouldStartPlaybackWaterMarkLog("end interaction buffering, hit exp", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                    }
                    mIsInteractionBuffering = false;
                    // Falls through to the final return true once enough is buffered.
                    mWaterMark = -1;
                }
            } else {
                // Without the dynamic experiment a fixed threshold applies, chosen by whether
                // setPreloaded was called.
                if (currentStartPlayBlockDuration <= (mPreloaded ? mInteractionBlockDurationPreloaded : mInteractionBlockDurationNonPreloaded)) {
                    if (!mIsInteractionBuffering) {
                        mIsInteractionBuffering = true;
                        shouldStartPlaybackWaterMarkLog("start interaction buffering ", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                    }
                    return false;
                } else {
                    if (mIsInteractionBuffering) {
                        shouldStartPlaybackWaterMarkLog("end interaction buffering ", currentStartPlayBlockDuration, currentStartPlayBlockPercent, isRebuffering);
                    }
                    mIsInteractionBuffering = false;
                    return true;
                }
            }
        }
        return true;
    }

    private void shouldStartPlaybackWaterMarkLog(String msg, long currentStartPlayBlockDuration, float currentStartPlayBlockPercent, boolean isRebuffering) {

    }

    /**
     * The first parameter is the currently buffered duration and shadows the field of the same
     * name, which holds the episode's first sample; the code reaches the field through this.
     */
    private boolean shouldStartPlaybackNetSpeed(long firstBufferDurationMs, float currentStartPlayBlockPercent, boolean isRebuffering) {
        // After a seek, when enabled, only a fixed buffered threshold decides, and speed tracking
        // is skipped.
        if (hasSeek && loadControlConfig != null && loadControlConfig.enableAdjustAfterSeek) {
            return firstBufferDurationMs >= loadControlConfig.minBufferThresholdAfterSeek;
        }
        if (isRebuffering) {
            boolean shouldStartPlay = false;
            // Once an episode is under way, playback cannot resume while nothing is buffered.
            if (firstBufferDurationMs == 0 && this.firstBufferTime != -1) {
                return false;
            }

            long currentTimeMs = SystemClock.elapsedRealtime();
            double speedThreshold;
            if (this.firstBufferTime == -1 && this.firstBufferDurationMs == -1) {
                this.firstBufferTime = currentTimeMs;
                this.firstBufferDurationMs = firstBufferDurationMs;
            }
            // Speeds are buffered ms gained per elapsed ms; a sample is skipped when the buffered
            // duration has fallen since the previous one.
            if (this.lastBufferedDurationMs != -1 && this.lastBufferedTime != -1 && firstBufferDurationMs >= this.lastBufferedDurationMs) {
                this.latestBufferSpeed = (firstBufferDurationMs - this.lastBufferedDurationMs) * 1d / (currentTimeMs - this.lastBufferedTime);
                 this.averageBufferSpeed = (firstBufferDurationMs - this.firstBufferDurationMs) * 1d / (currentTimeMs - this.firstBufferTime);
                // Scaled by the player's start percentage, so a lower percentage lowers the speed
                // needed.
                speedThreshold =  loadControlConfig.speedThreshold * currentStartPlayBlockPercent;
                if (loadControlConfig != null && loadControlConfig.enable) {
                    if (loadControlConfig.enableLatestSpeedParam && this.latestBufferSpeed > speedThreshold) {
                        speedFilterCnt++;
                    }
                }
            }

            // speedFilterCnt counts fast samples across the whole episode, not only consecutive
            // ones; with latestSpeedFilterCnt 2, the third fast sample allows starting.
            shouldStartPlay =  loadControlConfig != null && speedFilterCnt > loadControlConfig.latestSpeedFilterCnt ? true : false;

            // Even after enough fast samples, playback can wait until the minimum based on video
            // length is buffered.
            if (shouldStartPlay && loadControlConfig.enableMinBufferThreshold) {
                shouldStartPlay = firstBufferDurationMs >= getMinBufferDuration();
            }

            // Resetting all samples ends the episode, so the next rebuffer measures speed afresh;
            // otherwise the current sample becomes the baseline for the next speed.
            if (shouldStartPlay) {
                this.averageBufferSpeed = -1;
                this.firstBufferDurationMs = -1;
                this.firstBufferTime = -1;
                this.latestBufferSpeed = -1;
                this.lastBufferedDurationMs = -1;
                this.lastBufferedTime = -1;
                speedFilterCnt = 0;
            } else {
                this.lastBufferedDurationMs = firstBufferDurationMs;
                this.lastBufferedTime = currentTimeMs;
            }
            return shouldStartPlay;
        } else {
            // 非re-buffering比较短的缓冲
            if (loadControlConfig != null && loadControlConfig.enableAdjustWhenNotRebuffering){
                return firstBufferDurationMs >= getMinBufferDuration();
            }
            // Otherwise the same fixed thresholds as the watermark policy apply, but here reaching
            // the threshold is enough, rather than exceeding it.
            return  firstBufferDurationMs >= (mPreloaded ? mInteractionBlockDurationPreloaded : mInteractionBlockDurationNonPreloaded);
        }


    }
}
