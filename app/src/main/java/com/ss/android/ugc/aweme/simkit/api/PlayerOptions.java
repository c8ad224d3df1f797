/*
 * Holds the playback settings a caller fills in before passing them on to the player layer. It is
 * a flat, mutable bag of flags, numbers, listeners and surfaces, with no logic beyond storing and
 * returning them. Most setters return this so calls can be chained, e.g. new
 * PlayerOptions().setLoop(false).setSpeed(1.5F).setMute(true). Each getter returns the last value
 * stored, or the field's default if its setter was never called. No setter checks its argument, so
 * nulls, negative times and odd speeds pass through unchanged, and any consistency between related
 * fields is left to the code that reads them.
 */
package com.ss.android.ugc.aweme.simkit.api;

import android.view.Surface;

import com.ss.android.ugc.aweme.player.sdk.api.IVoiceTraitListener;
import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener;
import com.ss.android.ugc.aweme.player.sdk.model.IResolution;
import com.ss.android.ugc.aweme.video.PrepareConfig;
import com.ss.android.ugc.playerkit.api.FunctionC;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Setters only overwrite fields, so calling one twice keeps just the second value. One instance
 * shared by two playbacks carries every change made by either.
 */
public class PlayerOptions {

    private boolean isAudioOnly;

    /**
     * Defaults to true, so playback loops unless setLoop(false) is called.
     */
    private boolean loop = true;

    /**
     * Default rate is 1.0F. setSpeed stores any float as given, including 0 or negative values,
     * with no clamping.
     */
    private float speed = 1.0F;

    private boolean isMute;

    private String encodedKey;

    private boolean enableCorrectRealClock;

    private boolean enablePlayerSdkEventTracking;

    private boolean needCookie;

    private boolean resumeNeverPrepare;

    private Surface surface;

    private OnPreRenderListener preRenderListener;

    /**
     * Defaults to true, like loop, isRequireSurface, isRenderReady, withPrepareCallback and
     * withDash. Apart from useSuperResolution, whose default comes from a global setting, every
     * other boolean flag starts false.
     */
    private boolean preRenderNeedRangeRequest = true;

    private boolean isPreRenderAhead;

    /**
     * Callback from Long to Long, kept separately from the plain processAudioAddr value. Both are
     * stored and returned as set, this class never invokes the updater, and nothing here links the
     * two.
     */
    private FunctionC<Long, Long> audioAddrUpdater;

    private long processAudioAddr;

    private boolean isRequireSurface = true;

    private boolean isRenderReady = true;

    private BufferPreloadConfig bufferPreloadConfig;

    /**
     * Both loop bounds start at -1 until set. The setters accept any int and never check that
     * start comes before end. For example, setLoopPlayStartTime(5000) on its own leaves
     * loopPlayEndTime at -1.
     */
    private int loopPlayStartTime = -1;

    private int loopPlayEndTime = -1;

    private boolean withPrepareCallback = true;

    private boolean changeSpeed;

    private boolean withDash = true;

    private boolean preCreated;

    private boolean disablePlayerRecreate;

    private boolean ignoreSelectableBitrates;

    /**
     * Tag and subTag start as empty strings rather than null, but setTag(null) or setSubTag(null)
     * will still store null.
     */
    private String tag = "";

    private String subTag = "";

    private boolean subtitlesEnable;

    private boolean subtitlesLazyLoading;

    private int languageId;

    private String subtitleDesInfoModel;

    /**
     * Null by default. The list reference is stored as given, so later edits to the caller's list
     * show up through getExtraSurfaces.
     */
    private List<Surface> extraSurfaces;

    private boolean slowSurfaceBugFix;

    private boolean needScheduleOnRenderMsg;

    /**
     * Starts as PrepareConfig.Normal rather than null, so readers get a value even if
     * setPrepareConfig is never called, unless it is called with null.
     */
    private PrepareConfig prepareConfig = PrepareConfig.Normal;

    private boolean supportPlayNoSurface;

    private boolean preDecodeNotRender;

    private boolean preloadSocketReuse;

    private IResolution resolution;

    /**
     * Evaluated once as each instance is built, so the global setting's value at construction
     * becomes this instance's default. Later changes to that setting don't reach existing
     * instances, and setUseSuperResolution overrides it per instance.
     */
    private boolean useSuperResolution = PlayerSettingCenter.INSTANCE.getOpenSrForAllScene();

    /**
     * Null until set, and held by reference rather than copied.
     */
    private HashMap<String, Object> commonMobParameters;

    private int initialStartTimeMs;

    private boolean forceNotReuseEngine;

    private boolean forceUseSolfwareDecode;

    private IVoiceTraitListener voiceTraitListener;

    private boolean disableRenderAudio = false;

    private boolean callCurrentPlaybackTime = false;

    private boolean tryPlayUseAccelerateSession = false;

    private boolean retryOnError;

    /**
     * Starts at -1, so getVoiceStreamType returns -1 until setVoiceStreamType is called.
     */
    private int voiceStreamType = -1;

    /**
     * JSONObject companion to the String subtitleDesInfoModel. The two have separate setters and
     * nothing keeps them in step. This one is reached only through the ModelJSONObject accessors
     * at the end of the class.
     */
    private JSONObject subtitleDesInfoJSONObject;

    /**
     * Pair of buffer sizes carried as one unit through setBufferPreloadConfig. The no-arg
     * constructor leaves both at 0, and no code checks how the two sizes relate.
     */
    public static class BufferPreloadConfig {
        private int dangerBufferSize;
        private int secureBufferSize;

        public BufferPreloadConfig() {
        }

        /**
         * Argument order is danger first, secure second. Swapping them still compiles, because
         * both parameters are int.
         */
        public BufferPreloadConfig(int dangerBufferSize, int secureBufferSize) {
            this.dangerBufferSize = dangerBufferSize;
            this.secureBufferSize = secureBufferSize;
        }

        public int getDangerBufferSize() {
            return dangerBufferSize;
        }

        public int getSecureBufferSize() {
            return secureBufferSize;
        }

        public void setDangerBufferSize(int dangerBufferSize) {
            this.dangerBufferSize = dangerBufferSize;
        }

        public void setSecureBufferSize(int secureBufferSize) {
            this.secureBufferSize = secureBufferSize;
        }
    }

    public PlayerOptions setAudioOnly(boolean audioOnly) {
        isAudioOnly = audioOnly;
        return this;
    }

    public PlayerOptions setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    /**
     * Stores the reference, so changing the config afterwards through its own setters changes what
     * getBufferPreloadConfig returns. The field is null until this is called.
     */
    public PlayerOptions setBufferPreloadConfig(BufferPreloadConfig bufferPreloadConfig) {
        this.bufferPreloadConfig = bufferPreloadConfig;
        return this;
    }

    /**
     * Fluent setter that shares its name with the no-argument getter
     * tryPlayUseAccelerateSession(). The two differ only by parameter list.
     */
    public PlayerOptions tryPlayUseAccelerateSession(boolean tryUseAccelerateSession) {
        this.tryPlayUseAccelerateSession = tryUseAccelerateSession;
        return this;
    }

    public PlayerOptions setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public PlayerOptions setMute(boolean mute) {
        isMute = mute;
        return this;
    }

    public PlayerOptions setEncodedKey(String encodedKey) {
        this.encodedKey = encodedKey;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it ends a chain.
     * options.setLoop(true).setEnableCorrectRealClock(true) compiles, but nothing can be chained
     * after it.
     */
    public void setEnableCorrectRealClock(boolean enable) {
        this.enableCorrectRealClock = enable;
    }

    /**
     * Also returns void, so call it as a separate statement or as the last call of a chain.
     */
    public void setEnablePlayerSdkEventTracking(boolean enablePlayerSdkEventTracking) {
        this.enablePlayerSdkEventTracking = enablePlayerSdkEventTracking;
    }

    public PlayerOptions setNeedCookie(boolean needCookie) {
        this.needCookie = needCookie;
        return this;
    }

    public PlayerOptions setResumeNeverPrepare(boolean resumeNeverPrepare) {
        this.resumeNeverPrepare = resumeNeverPrepare;
        return this;
    }

    public PlayerOptions setSurface(Surface surface) {
        this.surface = surface;
        return this;
    }

    public PlayerOptions setPreRenderListener(OnPreRenderListener listener) {
        preRenderListener = listener;
        return this;
    }

    public PlayerOptions setPreRenderNeedRangeRequest(boolean preRenderNeedRangeRequest) {
        this.preRenderNeedRangeRequest = preRenderNeedRangeRequest;
        return this;
    }

    public PlayerOptions setPreRenderAhead(boolean preRenderAhead) {
        isPreRenderAhead = preRenderAhead;
        return this;
    }

    /**
     * The updater is only stored here and handed back by getAudioAddrUpdater.
     */
    public PlayerOptions setProcessAudioAddrUpdater(FunctionC<Long, Long> updater) {
        this.audioAddrUpdater = updater;
        return this;
    }

    public PlayerOptions setProcessAudioAddr(long processAudioAddr) {
        this.processAudioAddr = processAudioAddr;
        return this;
    }

    /**
     * 设置是否需要 Surface
     */
    public PlayerOptions setRequireSurface(boolean requireSurface) {
        isRequireSurface = requireSurface;
        return this;
    }

    public PlayerOptions setRenderReady(boolean renderReady) {
        isRenderReady = renderReady;
        return this;
    }

    public PlayerOptions setWithPrepareCallback(boolean withPrepareCallback) {
        this.withPrepareCallback = withPrepareCallback;
        return this;
    }

    /**
     * 设置循环播放开始时间
     *
     * @param loopPlayStartTime 播放开始时间
     */
    public PlayerOptions setLoopPlayStartTime(int loopPlayStartTime) {
        // Accepts any int, including -1 or a value past loopPlayEndTime.
        this.loopPlayStartTime = loopPlayStartTime;
        return this;
    }

    /**
     * Counterpart of setLoopPlayStartTime, with the same -1 default and no range check.
     */
    public PlayerOptions setLoopPlayEndTime(int loopPlayEndTime) {
        this.loopPlayEndTime = loopPlayEndTime;
        return this;
    }

    public PlayerOptions setChangeSpeed(boolean changeSpeed) {
        this.changeSpeed = changeSpeed;
        return this;
    }

    public PlayerOptions setPreCreated(boolean preCreated) {
        this.preCreated = preCreated;
        return this;
    }

    public PlayerOptions setDisablePlayerRecreate(boolean disablePlayerRecreate) {
        this.disablePlayerRecreate = disablePlayerRecreate;
        return this;
    }

    public PlayerOptions setWithDash(boolean withDash) {
        this.withDash = withDash;
        return this;
    }

    public PlayerOptions setIgnoreSelectableBitrates(boolean ignoreSelectableBitrates) {
        this.ignoreSelectableBitrates = ignoreSelectableBitrates;
        return this;
    }

    public PlayerOptions setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PlayerOptions setSubTag(String subTag) {
        this.subTag = subTag;
        return this;
    }

    public PlayerOptions setSubtitlesEnable(boolean subtitlesEnable) {
        this.subtitlesEnable = subtitlesEnable;
        return this;
    }

    public PlayerOptions setSubtitlesLazyLoading(boolean subtitlesLazyLoading) {
        this.subtitlesLazyLoading = subtitlesLazyLoading;
        return this;
    }

    public PlayerOptions setLanguageId(int languageId) {
        this.languageId = languageId;
        return this;
    }

    public PlayerOptions setSubtitleDesInfoModel(String subtitleDesInfoModel) {
        this.subtitleDesInfoModel = subtitleDesInfoModel;
        return this;
    }

    /**
     * Passing null clears any list set earlier, and getExtraSurfaces then returns null.
     */
    public PlayerOptions setExtraSurfaces(List<Surface> extraSurfaces) {
        this.extraSurfaces = extraSurfaces;
        return this;
    }

    public PlayerOptions setSlowSurfaceBugFix(boolean slowSurfaceBugFix) {
        this.slowSurfaceBugFix = slowSurfaceBugFix;
        return this;
    }

    public PlayerOptions setNeedScheduleOnRenderMsg(boolean needScheduleOnRenderMsg) {
        this.needScheduleOnRenderMsg = needScheduleOnRenderMsg;
        return this;
    }

    public PlayerOptions setPrepareConfig(PrepareConfig prepareConfig) {
        this.prepareConfig = prepareConfig;
        return this;
    }

    public PlayerOptions setSupportPlayNoSurface(boolean supportPlayNoSurface) {
        this.supportPlayNoSurface = supportPlayNoSurface;
        return this;
    }

    public PlayerOptions setPreDecodeNotRender(boolean preDecodeNotRender) {
        this.preDecodeNotRender = preDecodeNotRender;
        return this;
    }

    public PlayerOptions setPreloadSocketReuse(boolean preloadSocketReuse) {
        this.preloadSocketReuse = preloadSocketReuse;
        return this;
    }

    public PlayerOptions setResolution(IResolution resolution) {
        this.resolution = resolution;
        return this;
    }

    public PlayerOptions setUseSuperResolution(boolean useSuperResolution) {
        this.useSuperResolution = useSuperResolution;
        return this;
    }

    /**
     * The caller keeps the map. Entries added to it after this call are visible to anyone reading
     * getCommonMobParameters.
     */
    public PlayerOptions setCommonMobParameters(HashMap<String, Object> commonMobParameters) {
        this.commonMobParameters = commonMobParameters;
        return this;
    }

    /**
     * Stored as an int with a default of 0, and negative values are not rejected.
     */
    public PlayerOptions setInitialStartTimeMs(int initialStartTimeMs) {
        this.initialStartTimeMs = initialStartTimeMs;
        return this;
    }

    public PlayerOptions setForceNotReuseEngine(boolean forceNotReuseEngine) {
        this.forceNotReuseEngine = forceNotReuseEngine;
        return this;
    }

    public PlayerOptions setForceUseSolfwareDecode(boolean forceUseSolfwareDecode) {
        this.forceUseSolfwareDecode = forceUseSolfwareDecode;
        return this;
    }

    public PlayerOptions setVoiceTraitListener(IVoiceTraitListener listener) {
        this.voiceTraitListener = listener;
        return this;
    }

    public PlayerOptions setDisableRenderAudio(boolean disableRenderAudio) {
        this.disableRenderAudio = disableRenderAudio;
        return this;
    }

    public PlayerOptions setCallCurrentPlaybackTime(boolean callCurrentPlaybackTime) {
        this.callCurrentPlaybackTime = callCurrentPlaybackTime;
        return this;
    }

    public PlayerOptions setRetryOnError(boolean retryOnError) {
        this.retryOnError = retryOnError;
        return this;
    }

    /**
     * Overwrites the -1 default with any int, without a range check.
     */
    public PlayerOptions setVoiceStreamType(int voiceStreamType) {
        this.voiceStreamType = voiceStreamType;
        return this;
    }

    public boolean isAudioOnly() {
        return isAudioOnly;
    }

    public boolean isLoop() {
        return loop;
    }

    public BufferPreloadConfig getBufferPreloadConfig() {
        return bufferPreloadConfig;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isMute() {
        return isMute;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public boolean isEnableCorrectRealClock() {
        return enableCorrectRealClock;
    }

    public boolean isEnablePlayerSdkEventTracking() {
        return enablePlayerSdkEventTracking;
    }

    public boolean isNeedCookie() {
        return needCookie;
    }

    public boolean isResumeNeverPrepare() {
        return resumeNeverPrepare;
    }

    /**
     * Returns null unless setSurface was called. isRequireSurface and isSupportPlayNoSurface are
     * stored separately and are not checked against this value here.
     */
    public Surface getSurface() {
        return surface;
    }

    public OnPreRenderListener getPreRenderListener() {
        return preRenderListener;
    }

    public boolean isPreRenderNeedRangeRequest() {
        return preRenderNeedRangeRequest;
    }

    public boolean isPreRenderAhead() {
        return isPreRenderAhead;
    }

    public FunctionC<Long, Long> getAudioAddrUpdater() {
        return audioAddrUpdater;
    }

    public long getProcessAudioAddr() {
        return processAudioAddr;
    }

    public boolean isRequireSurface() {
        return isRequireSurface;
    }

    public boolean isRenderReady() {
        return isRenderReady;
    }

    public boolean isWithPrepareCallback() {
        return withPrepareCallback;
    }

    public int getLoopPlayStartTime() {
        return loopPlayStartTime;
    }

    public int getLoopPlayEndTime() {
        return loopPlayEndTime;
    }

    public boolean isChangeSpeed() {
        return changeSpeed;
    }

    public boolean isPreCreated() {
        return preCreated;
    }

    public boolean isDisablePlayerRecreate() {
        return disablePlayerRecreate;
    }

    public boolean isWithDash() {
        return withDash;
    }

    public boolean isIgnoreSelectableBitrates() {
        return ignoreSelectableBitrates;
    }

    public String getTag() {
        return tag;
    }

    public String getSubTag() {
        return subTag;
    }

    public boolean isSubtitlesEnable() {
        return subtitlesEnable;
    }

    public boolean isSubtitlesLazyLoading() {
        return subtitlesLazyLoading;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getSubtitleDesInfoModel() {
        return subtitleDesInfoModel;
    }

    public List<Surface> getExtraSurfaces() {
        return extraSurfaces;
    }

    public boolean isSlowSurfaceBugFix() {
        return slowSurfaceBugFix;
    }

    public boolean isNeedScheduleOnRenderMsg() {
        return needScheduleOnRenderMsg;
    }

    public PrepareConfig getPrepareConfig() {
        return prepareConfig;
    }

    public boolean isSupportPlayNoSurface() {
        return supportPlayNoSurface;
    }

    public boolean isPreDecodeNotRender() {
        return preDecodeNotRender;
    }

    public boolean isPreloadSocketReuse() {
        return preloadSocketReuse;
    }

    public IResolution getResolution() {
        return resolution;
    }

    public boolean isUseSuperResolution() {
        return useSuperResolution;
    }

    public HashMap<String, Object> getCommonMobParameters() {
        return commonMobParameters;
    }

    public int getInitialStartTimeMs() {
        return initialStartTimeMs;
    }

    public boolean isForceNotReuseEngine() {
        return forceNotReuseEngine;
    }

    public boolean isForceUseSolfwareDecode() {
        return forceUseSolfwareDecode;
    }

    public IVoiceTraitListener getVoiceTraitListener() {
        return voiceTraitListener;
    }

    public boolean isDisableRenderAudio() {
        return disableRenderAudio;
    }

    public boolean isCallCurrentPlaybackTime() {
        return callCurrentPlaybackTime;
    }

    /**
     * Second accessor for the same field as isCallCurrentPlaybackTime, so the two always return
     * the same value.
     */
    public boolean getCallCurrentPlaybackTime() {
        return callCurrentPlaybackTime;
    }

    /**
     * Getter overload of tryPlayUseAccelerateSession(boolean). It returns false until that setter
     * has been called with true.
     */
    public boolean tryPlayUseAccelerateSession() {
        return tryPlayUseAccelerateSession;
    }

    public boolean isRetryOnError() {
        return retryOnError;
    }

    public int getVoiceStreamType() {
        return voiceStreamType;
    }

    /**
     * The setter and getter names say ModelJSONObject while the field is
     * subtitleDesInfoJSONObject. Both accessors work on that one field.
     */
    public PlayerOptions setSubtitleDesInfoModelJSONObject(JSONObject subtitleDesInfoJSONObject) {
        this.subtitleDesInfoJSONObject = subtitleDesInfoJSONObject;
        return this;
    }

    public JSONObject getSubtitleDesInfoModelJSONObject() {
        return subtitleDesInfoJSONObject;
    }
}
