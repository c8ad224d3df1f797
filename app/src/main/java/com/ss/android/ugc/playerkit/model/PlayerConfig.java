/*
 * PlayerConfig gathers the settings a player instance is built with: runtime collaborators
 * (context, library loader, log sender, network client, token sources), hardware-decode flags,
 * integer and object option maps, retry and buffer tuning numbers, and two nested value types for
 * DASH reading and buffering. A config is obtained empty from create() and filled by chaining the
 * fluent methods that return this, or by plain setters and public fields. To derive a new config
 * from an existing one, a Builder snapshots the source's values together with freshly supplied
 * collaborators, copying the option maps, nested configs and dynamic option list so the new config
 * does not share those containers. build() then runs the private constructor, which writes every
 * snapshot value back through the setters.
 */
package com.ss.android.ugc.playerkit.model;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ss.android.ugc.aweme.player.sdk.api.INetClient;
import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter;
import com.ss.android.ugc.playerkit.api.ILibLoader;
import com.ss.android.ugc.playerkit.api.IPlayerLogSender;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Both constructors are private, so instances come only from create() or from Builder.build(); no
 * method here checks that required collaborators such as the context were supplied.
 */
public class PlayerConfig {

  private Context context;
  private Type type;
  /**
   * Kept separately from mHardDecodeSupportFlag; nothing in this class derives one from the other,
   * so callers must set both if both are read.
   */
  public boolean hardwareCode;
  private ILibLoader libLoader;
  public boolean vodLivePlay;
  private IPlayerLogSender logSender;
  public boolean superResolutionAvailable;
  /**
   * Stays null until options() or obtainOptions() is called, so getOptions() may return null while
   * obtainOptions() never does.
   */
  public SparseIntArray options;
  public SparseArray objectOptions;
  public SuperResolutionConfig superResolutionConfig;
  public DashPlayerConfig dashPlayerConfig;
  public BufferConfig bufferConfig;

  /**
   * Builder copies this into a new ArrayList, so a derived config gets its own list but the same
   * DynamicOption elements.
   */
  public List<DynamicOption> dynamicOptionList;

  //use hardware codec
  public int mHardDecodeSupportFlag;
  public boolean useCodecPool;

  public int realtimeSpeedMonitorInterval;
  private TokenConfigFetcher tokenConfigFetcher;
  private TokenConfig tokenConfig;

  /**
   * Initializer defaults such as true here, 1 for enableSeekEnd and 30 for playFailRetryCount
   * apply to configs from create(); a config from Builder instead takes whatever the source held.
   */
  public boolean isUseV2BlockReport = true;
  public int enableSeekEnd = 1;
  public int enableHardwareDecodeNonref;

  public boolean isEngineUseTTNet = true;

  public int abrCacheTime;

  public boolean enableBashMp4;

  public int vendorFrcLevel;

  public int useNativeThreadPool;

  public int fixReadRangeSize;

  public boolean isUseNativeRender;

  public int enableCacheTimeStamp;
  public int skipBufferTimeout;
  public boolean hwNeedAdaptiveWorkaround;
  public int playFailRetryCount = 30;
  private INetClient iNetClient;
  /**
   * Together with srMaxHeight this gives a default limit of 576 by 1024; ignoreSRResolutionLimit
   * is a separate flag and nothing here compares the two.
   */
  public int srMaxWidth = 576;
  public int srMaxHeight = 1024;
  public boolean isEnableSurfaceLifeCycleNotification;
  public boolean isRenderPrepareEnabled = true;
  public boolean isIgnoreReleaseErrorState;
  public boolean ignoreSRResolutionLimit;
  public int videoCodecBufferStackSize;
  public int audioFilterStackSize;
  public int audioCodecBufferStackSize;
  public boolean enabledSWByteVC1;

  public int retryHEVCMax = 2;
  public int consecutiveFailedCount;
  public boolean enableBufferConfig;
  public boolean isEnableBufferControl;
  public int bufferControlLength;
  public int bufferControlDurationThreshold;
  /**
   * Not captured by Builder, so a config derived through Builder.build() starts with this false
   * whatever the source held.
   */
  private boolean isUseExoCodecPool;


  /**
   * ORs in bit 1 (value 2) so it accumulates with the H264 bit; no method clears either bit, only
   * a direct write to the public field can.
   */
  public void setSupportBytevc1HardDecode() {
    mHardDecodeSupportFlag |= 1 << 1;
  }

  /**
   * ORs in bit 0 (value 1); e.g. calling both setters on a fresh config leaves the flag at 3.
   */
  public void setSupportH264HardDecode() {
    mHardDecodeSupportFlag |= 1;
  }

  /**
   * Masks bit 1 only, so a flag of 1 reports false here while a flag of 2 or 3 reports true.
   */
  public boolean isSupportBytevc1HardDecode() {
    return (mHardDecodeSupportFlag & (1 << 1)) != 0;
  }

  public boolean isSupportH264HardDecode() {
    return (mHardDecodeSupportFlag & 1) != 0;
  }

  /**
   * True when either bit is set; e.g. flag 2 gives H264 false, ByteVC1 true, result true, and a
   * flag of 0 gives false.
   */
  public boolean isSupportHardDecode() {
    return isSupportH264HardDecode() || isSupportBytevc1HardDecode();
  }


  public void setSensitiveSceneTransmitter(
      ISensitiveSceneTransmitter sensitiveSceneTransmitter) {
    // The backing field is declared just below; Java field order does not matter, and Builder
    // carries this collaborator across by reference.
    this.sensitiveSceneTransmitter = sensitiveSceneTransmitter;
  }

  private ISensitiveSceneTransmitter sensitiveSceneTransmitter;

  public ISensitiveSceneTransmitter getSensitiveSceneTransmitter() {
    return sensitiveSceneTransmitter;
  }

  public boolean isEnableBashMp4() {
    return enableBashMp4;
  }

  public int getVendorFrcLevel() {
    return vendorFrcLevel;
  }

  public int getUseNativeThreadPool() {
    return useNativeThreadPool;
  }

  public int getFixReadRangeSize() {
    return fixReadRangeSize;
  }

  public int getEnableCacheTimeStamp() {
    return enableCacheTimeStamp;
  }

  public int getSkipBufferTimeout() {
    return skipBufferTimeout;
  }

  public boolean isHwNeedAdaptiveWorkaround() {
    return hwNeedAdaptiveWorkaround;
  }

  public int getPlayFailRetryCount() {
    return playFailRetryCount;
  }

  public INetClient getINetClient() {
    return iNetClient;
  }

  public int getSrMaxWidth() {
    return srMaxWidth;
  }


  public int getSrMaxHeight() {
    return srMaxHeight;
  }

  public int getRetryHEVCMax() {
    return retryHEVCMax;
  }

  public boolean isIgnoreReleaseErrorState() {
    return isIgnoreReleaseErrorState;
  }

  public boolean isIgnoreSRResolutionLimit() {
    return ignoreSRResolutionLimit;
  }

  public int getVideoCodecBufferStackSize() {
    return videoCodecBufferStackSize;
  }

  public int getAudioFilterStackSize() {
    return audioFilterStackSize;
  }

  public int getAudioCodecBufferStackSize() {
    return audioCodecBufferStackSize;
  }

  public boolean isEnabledSWByteVC1() {
    return enabledSWByteVC1;
  }

  public int getConsecutiveFailedCount() {
    return consecutiveFailedCount;
  }

  public boolean isEnableBufferConfig() {
    return enableBufferConfig;
  }

  public boolean isEnableBufferControl() {
    return isEnableBufferControl;
  }

  public int getBufferControlLength() {
    return bufferControlLength;
  }

  public int getBufferControlDurationThreshold() {
    return bufferControlDurationThreshold;
  }

  public BufferConfig getBufferConfig() {
    return bufferConfig;
  }

  public List<DynamicOption> getDynamicOptionList() {
    return dynamicOptionList;
  }

  /**
   * Mutable holder of blocking-duration and water-level tuning values; a new instance starts from
   * the initializer defaults below.
   */
  public static class BufferConfig {

    public int mInteractionBlockDurationPreloaded = 200;
    public int mInteractionBlockDurationNonPreloaded = 1000;
    public int mNetBlockDurationMax = 5000;
    /**
     * Stored as a float multiplier alongside the integer durations; nothing in this class applies
     * it or caps results at mNetBlockDurationMax.
     */
    public float mNetBlockIncFactor = 9.0f;
    public int mNetBlockDurationInitial = 200;
    public int mExpType;
    public int mNetStartingBlockDurationInitial = 100;
    public int mWaterLevelCacheSize = 10;
    /**
     * Each BufferConfig made with the public constructor gets its own empty queue;
     * mWaterLevelCacheSize is only stored, and nothing here trims the queue to that size.
     */
    public Queue<Long> mWaterLevelCache = new LinkedList<>();

    //长视频优化开关
    public boolean mEnableLongVideoBufferOpt;
    //长视频相关配置项
    public int mInteractionBlockDurationPreloadedForLongVideo = 200;
    /**
     * The long-video fields, including mEnableLongVideoBufferOpt, are not captured by the nested
     * Builder, so copy() resets them to these initializer values.
     */
    public int mInteractionBlockDurationNonPreloadedForLongVideo = 1000;
    public int mNetBlockDurationMaxForLongVideo = 5000;
    public float mNetBlockIncFactorForLongVideo = 9.0f;
    public int mNetBlockDurationInitialForLongVideo = 200;

    /**
     * Captures exactly nine BufferConfig fields; the long-video fields and the long-video switch
     * are left out.
     */
    public static final class Builder {

      public int mInteractionBlockDurationPreloaded;
      public int mInteractionBlockDurationNonPreloaded;
      public int mNetBlockDurationMax;
      public float mNetBlockIncFactor;
      public int mNetBlockDurationInitial;
      public int mExpType;
      public int mNetStartingBlockDurationInitial;
      public int mWaterLevelCacheSize;
      public Queue<Long> mWaterLevelCache;

      public Builder(BufferConfig bufferConfig) {
        mInteractionBlockDurationPreloaded = bufferConfig.mInteractionBlockDurationPreloaded;
        mInteractionBlockDurationNonPreloaded =
            bufferConfig.mInteractionBlockDurationNonPreloaded;
        mNetBlockDurationMax = bufferConfig.mNetBlockDurationMax;
        mNetBlockIncFactor = bufferConfig.mNetBlockIncFactor;
        mNetBlockDurationInitial = bufferConfig.mNetBlockDurationInitial;
        mExpType = bufferConfig.mExpType;
        mNetStartingBlockDurationInitial = bufferConfig.mNetStartingBlockDurationInitial;
        // Assigns the reference, so the Builder and any config built from it point to the same
        // queue as the source.
        mWaterLevelCache = bufferConfig.mWaterLevelCache;
        mWaterLevelCacheSize = bufferConfig.mWaterLevelCacheSize;
      }

      public BufferConfig build() {
        return new BufferConfig(this);
      }
    }

    /**
     * Leaves every field at its initializer value and creates a new empty water-level queue.
     */
    public BufferConfig() {

    }

    /**
     * Reachable only through Builder.build(); field initializers run first, then the nine captured
     * values overwrite theirs.
     */
    private BufferConfig(Builder builder) {
      mInteractionBlockDurationPreloaded = builder.mInteractionBlockDurationPreloaded;
      mInteractionBlockDurationNonPreloaded = builder.mInteractionBlockDurationNonPreloaded;
      mNetBlockDurationMax = builder.mNetBlockDurationMax;
      mNetBlockIncFactor = builder.mNetBlockIncFactor;
      mNetBlockDurationInitial = builder.mNetBlockDurationInitial;
      mExpType = builder.mExpType;
      mNetStartingBlockDurationInitial = builder.mNetStartingBlockDurationInitial;
      mWaterLevelCache = builder.mWaterLevelCache;
      mWaterLevelCacheSize = builder.mWaterLevelCacheSize;
    }

    /**
     * Example: a source with mNetBlockDurationMax 8000 and mEnableLongVideoBufferOpt true yields a
     * copy with 8000 and false, and a value offered to either object's mWaterLevelCache is seen
     * through the other, since the queue is shared.
     */
    public BufferConfig copy() {
      return new Builder(this).build();
    }
  }

  /**
   * Integer-only settings for range reads, DNS handling and retries; because every field is a
   * primitive, copy() yields a fully independent object.
   */
  public static class DashPlayerConfig {

    public int enableRange;
    /**
     * Static but not final, so reassigning it changes the starting rangeVideoSize of every
     * DashPlayerConfig created afterwards, while existing instances and their copies keep their
     * values.
     */
    public static int DEFAULT_RANGE_VIDEO_SIZE = 1048576;

    /**
     * 1024 * 400 evaluates to 409600; like the video default it is read only when a new instance
     * is constructed.
     */
    public static int DEFAULT_RANGE_AUDIO_SIZE = 1024 * 400;

    /**
     * Instance initializers read the static defaults at construction time, which is why later
     * changes to those statics do not reach existing objects.
     */
    public int rangeVideoSize = DEFAULT_RANGE_VIDEO_SIZE;
    public int rangeAudioSize = DEFAULT_RANGE_AUDIO_SIZE;
    public int skipFindStreamInfo = 1;

    public int enableHijack = 1;

    public int hijackMainDnsType = 2;

    public int hijackBkpDnsType;

    public int hijackRetry;

    public int enable403Retry;

    public int rangeMode = 2;

    // bash
    public int rangeTimeVideo = 5000;

    public int rangeTimeAudio = 10000;

    // 是否bash方式读
    public int bashReadMode;

    public int mp4RangeMode;

    // mp4 bash
    public int mp4RangeVideoSize;

    public int mp4BashReadMode;

    public static final class Builder {

      public int enableRange;
      public int rangeVideoSize;
      public int rangeAudioSize;
      public int skipFindStreamInfo;
      public int enableHijack;
      public int hijackMainDnsType;
      public int hijackBkpDnsType;
      public int hijackRetry;
      public int enable403Retry;
      public int rangeMode;
      public int rangeTimeVideo;
      public int rangeTimeAudio;
      public int bashReadMode;
      public int mp4RangeMode;
      public int mp4RangeVideoSize;
      public int mp4BashReadMode;

      /**
       * Copies all sixteen instance fields, so build() reproduces the source exactly.
       */
      public Builder(DashPlayerConfig dashPlayerConfig) {
        enableRange = dashPlayerConfig.enableRange;
        rangeVideoSize = dashPlayerConfig.rangeVideoSize;
        rangeAudioSize = dashPlayerConfig.rangeAudioSize;
        skipFindStreamInfo = dashPlayerConfig.skipFindStreamInfo;
        enableHijack = dashPlayerConfig.enableHijack;
        hijackMainDnsType = dashPlayerConfig.hijackMainDnsType;
        hijackBkpDnsType = dashPlayerConfig.hijackBkpDnsType;
        hijackRetry = dashPlayerConfig.hijackRetry;
        enable403Retry = dashPlayerConfig.enable403Retry;
        rangeMode = dashPlayerConfig.rangeMode;
        rangeTimeVideo = dashPlayerConfig.rangeTimeVideo;
        rangeTimeAudio = dashPlayerConfig.rangeTimeAudio;
        bashReadMode = dashPlayerConfig.bashReadMode;
        mp4RangeMode = dashPlayerConfig.mp4RangeMode;
        mp4RangeVideoSize = dashPlayerConfig.mp4RangeVideoSize;
        mp4BashReadMode = dashPlayerConfig.mp4BashReadMode;
      }

      public DashPlayerConfig build() {
        return new DashPlayerConfig(this);
      }
    }

    public DashPlayerConfig() {

    }

    /**
     * Reachable only through Builder.build(); the builder's values replace the initializer
     * defaults, including the static range sizes.
     */
    private DashPlayerConfig(Builder builder) {
      enableRange = builder.enableRange;
      rangeVideoSize = builder.rangeVideoSize;
      rangeAudioSize = builder.rangeAudioSize;
      skipFindStreamInfo = builder.skipFindStreamInfo;
      enableHijack = builder.enableHijack;
      hijackMainDnsType = builder.hijackMainDnsType;
      hijackBkpDnsType = builder.hijackBkpDnsType;
      hijackRetry = builder.hijackRetry;
      enable403Retry = builder.enable403Retry;
      rangeMode = builder.rangeMode;
      rangeTimeVideo = builder.rangeTimeVideo;
      rangeTimeAudio = builder.rangeTimeAudio;
      bashReadMode = builder.bashReadMode;
      mp4RangeMode = builder.mp4RangeMode;
      mp4RangeVideoSize = builder.mp4RangeVideoSize;
      mp4BashReadMode = builder.mp4BashReadMode;
    }

    /**
     * The copy keeps the source's range sizes even if the static defaults have been changed since
     * the source was created.
     */
    public DashPlayerConfig copy() {
      return new Builder(this).build();
    }
  }

  public boolean isEnableSurfaceLifeCycleNotification() {
    return isEnableSurfaceLifeCycleNotification;
  }

  public void setEnableSurfaceLifeCycleNotification(boolean enableSurfaceLifeCycle) {
    isEnableSurfaceLifeCycleNotification = enableSurfaceLifeCycle;
  }

  public @interface DecodeTypeParam {

  }

  public interface DecodeType {

  }

  /**
   * Returns the private flag declared below; Builder does not capture that flag, so a derived
   * config starts with it false.
   */
  public boolean openSROptFOrMali() {
    return openSROptForMali;
  }

  private boolean openSROptForMali;

  public void setOpenSROptForMali(boolean openSROptForMali) {
    this.openSROptForMali = openSROptForMali;
  }

  public boolean isRenderPrepareEnabled() {
    return isRenderPrepareEnabled;
  }

  public void setRenderPrepareEnabled(boolean renderPrepareEnabled) {
    isRenderPrepareEnabled = renderPrepareEnabled;
  }

  /**
   * Not captured by Builder, so configs derived through Builder.build() start with this false.
   */
  private boolean isMtkByteVC1BlockListRemove6765;

  public void setMtkByteVC1BlockListRemove6765(boolean mtkByteVC1BlockListRemove6765) {
    this.isMtkByteVC1BlockListRemove6765 = mtkByteVC1BlockListRemove6765;
  }

  public boolean isMtkByteVC1BlockListRemove6765() {
    return isMtkByteVC1BlockListRemove6765;
  }

  /**
   * token获取器
   */
  public interface TokenConfigFetcher {
    String getCookie();

    Map<String, String> getTokenMap();
  }

  /**
   * Plain holder with no copy method; Builder passes the same instance on, so the cookie and map
   * are shared with the source config.
   */
  public static class TokenConfig {

    public String cookie;
    public Map<String, String> tokenMap;
  }

  public void setStopAsync(int stopAsync) {
    this.stopAsync = stopAsync;
  }

  public int stopAsync;

  /**
   * Builder captures this value, so it survives derivation even though it is set only through
   * setStopAsync().
   */
  public int getStopAsync() {

    return stopAsync;
  }

  public int postPrepare;

  public int getPostPrepare() {
    return postPrepare;
  }

  public void setPostPrepare(int after) {
    this.postPrepare = after;
  }

  public void setAbrCacheTime(int abrCacheTime) {
    this.abrCacheTime = abrCacheTime;
  }

  public int getAbrCacheTime() {
    return abrCacheTime;
  }


  public boolean isEngineUseTTNet() {
    return isEngineUseTTNet;
  }

  public void setEngineUseTTNet(boolean engineUseTTNet) {
    isEngineUseTTNet = engineUseTTNet;
  }

  //reuse mediacodec
  public boolean isUseCodecPool() {
    return useCodecPool;
  }

  public void setUseCodecPool(boolean useCodecPool) {
    this.useCodecPool = useCodecPool;
  }

  public boolean isUseExoCodecPool() {
    return isUseExoCodecPool;
  }

  public void setUseExoCodecPool(boolean isUseExoCodecPool) {
    this.isUseExoCodecPool = isUseExoCodecPool;
  }

  //realtime speed monitor
  public int getRealtimeSpeedMonitorInterval() {
    return realtimeSpeedMonitorInterval;
  }

  public void setRealtimeSpeedMonitorInterval(int realtimeSpeedMonitorInterval) {
    this.realtimeSpeedMonitorInterval = realtimeSpeedMonitorInterval;
  }

  //live、vod use decision
  public boolean isVodLivePlay() {
    return vodLivePlay;
  }

  public boolean isHardwareCode() {
    return hardwareCode;
  }

  /**
   * One of the two ways to get an instance; the result has every field at its default and every
   * reference null until set.
   */
  public static PlayerConfig create() {
    return new PlayerConfig();
  }

  private PlayerConfig() {

  }

  /**
   * Fluent setters return this so calls chain, e.g.
   * create().context(ctx).hardwareCode(true).options(map) configures one object in a single
   * expression.
   */
  public PlayerConfig context(Context context) {
    this.context = context;
    return this;
  }

  public PlayerConfig type(Type type) {
    this.type = type;
    return this;
  }

  public PlayerConfig hardwareCode(boolean hardwareCode) {
    this.hardwareCode = hardwareCode;
    return this;
  }

  public PlayerConfig vodLivePlay(boolean vodLivePlay) {
    this.vodLivePlay = vodLivePlay;
    return this;
  }

  public PlayerConfig libLoader(ILibLoader libLoader) {
    this.libLoader = libLoader;
    return this;
  }

  public PlayerConfig logSender(
      IPlayerLogSender logSender) {
    this.logSender = logSender;
    return this;
  }

  public PlayerConfig superResolutionAvailable(boolean superResolutionAvailable) {
    this.superResolutionAvailable = superResolutionAvailable;
    return this;
  }

  /**
   * Stores the caller's array itself, not a copy, so later changes the caller makes to it are
   * visible through this config.
   */
  public PlayerConfig options(SparseIntArray options) {
    this.options = options;
    return this;
  }

  public PlayerConfig objectOptions(SparseArray objectOptions) {
    this.objectOptions = objectOptions;
    return this;
  }

  public SparseIntArray getOptions() {
    return options;
  }

  public SparseArray getObjectOptions() {
    return objectOptions;
  }

  /**
   * Lazily creates the map on first call and returns the same instance afterwards; e.g. two calls
   * each adding a key leave both keys in one map.
   */
  public SparseIntArray obtainOptions() {
    if (options == null) {
      options = new SparseIntArray();
    }

    return options;
  }

  /**
   * Same lazy pattern as obtainOptions() for the object-valued map; the raw SparseArray type
   * leaves element types unchecked.
   */
  public SparseArray obtainObjectOptions() {
    if (objectOptions == null) {
      objectOptions = new SparseArray();
    }
    return objectOptions;
  }

  public PlayerConfig superResolutionConfig(
      SuperResolutionConfig superResolutionConfig) {
    this.superResolutionConfig = superResolutionConfig;
    return this;
  }

  public SuperResolutionConfig getSuperResolutionConfig() {
    return superResolutionConfig;
  }

  public TokenConfigFetcher getTokenConfigFetcher() {
    return tokenConfigFetcher;
  }

  public void setTokenConfigFetcher(
      TokenConfigFetcher tokenConfigFetcher) {
    this.tokenConfigFetcher = tokenConfigFetcher;
  }

  public TokenConfig getTokenConfig() {
    return tokenConfig;
  }

  public boolean isForceTextureRender() {
    return forceTextureRender;
  }

  public void setForceTextureRender(boolean forceTextureRender) {
    this.forceTextureRender = forceTextureRender;
  }

  public boolean isSuperResolutionAvailable() {
    return superResolutionAvailable;
  }

  public void setTokenConfig(TokenConfig tokenConfig) {
    this.tokenConfig = tokenConfig;
  }

  public boolean isUseV2BlockReport() {
    return isUseV2BlockReport;
  }

  public void setUseV2BlockReport(boolean useV2BlockReport) {
    isUseV2BlockReport = useV2BlockReport;
  }

  public int getEnableSeekEnd() {
    return enableSeekEnd;
  }

  public void setEnableSeekEnd(int enableSeekEnd) {
    this.enableSeekEnd = enableSeekEnd;
  }

  public int getEnableHardwareDecodeNonref() {
    return enableHardwareDecodeNonref;
  }

  public void setEnableHardwareDecodeNonref(int enableHardwareDecodeNonref) {
    this.enableHardwareDecodeNonref = enableHardwareDecodeNonref;
  }

  public void setIgnoreReleaseErrorState(boolean ignoreReleaseErrorState) {
    isIgnoreReleaseErrorState = ignoreReleaseErrorState;
  }

  public void setIgnoreSRResolutionLimit(boolean ignoreSRResolutionLimit) {
    this.ignoreSRResolutionLimit = ignoreSRResolutionLimit;
  }

  public void setSrMaxWidth(int srMaxWidth) {
    this.srMaxWidth = srMaxWidth;
  }

  public void setSrMaxHeight(int srMaxHeight) {
    this.srMaxHeight = srMaxHeight;
  }

  public void setRetryHEVCMax(int retryHEVCMax) {
    this.retryHEVCMax = retryHEVCMax;
  }

  public void setConsecutiveFailedCount(int consecutiveFailedCount) {
    this.consecutiveFailedCount = consecutiveFailedCount;
  }

  public void setEnableBufferConfig(boolean enableBufferConfig) {
    this.enableBufferConfig = enableBufferConfig;
  }

  public void setEnableBufferControl(boolean enableBufferControl) {
    isEnableBufferControl = enableBufferControl;
  }

  public void setBufferControlLength(int bufferControlLength) {
    this.bufferControlLength = bufferControlLength;
  }

  public void setBufferControlDurationThreshold(int bufferControlDurationThreshold) {
    this.bufferControlDurationThreshold = bufferControlDurationThreshold;
  }

  public void setHwNeedAdaptiveWorkaround(boolean hwNeedAdaptiveWorkaround) {
    this.hwNeedAdaptiveWorkaround = hwNeedAdaptiveWorkaround;
  }

  public void setPlayFailRetryCount(int playFailRetryCount) {
    this.playFailRetryCount = playFailRetryCount;
  }

  public void setINetClient(INetClient iNetClient) {
    this.iNetClient = iNetClient;
  }

  public void setEnabledSWByteVC1(boolean enabledSWByteVC1) {
    this.enabledSWByteVC1 = enabledSWByteVC1;
  }

  public void setAudioCodecBufferStackSize(int audioCodecBufferStackSize) {
    this.audioCodecBufferStackSize = audioCodecBufferStackSize;
  }

  public void setAudioFilterStackSize(int audioFilterStackSize) {
    this.audioFilterStackSize = audioFilterStackSize;
  }

  public void setVideoCodecBufferStackSize(int videoCodecBufferStackSize) {
    this.videoCodecBufferStackSize = videoCodecBufferStackSize;
  }

  public void setFixReadRangeSize(int fixReadRangeSize) {
    this.fixReadRangeSize = fixReadRangeSize;
  }

  public void setEnableCacheTimeStamp(int enableCacheTimeStamp) {
    this.enableCacheTimeStamp = enableCacheTimeStamp;
  }

  public void setSkipBufferTimeout(int skipBufferTimeout) {
    this.skipBufferTimeout = skipBufferTimeout;
  }

  public void setVendorFrcLevel(int vendorFrcLevel) {
    this.vendorFrcLevel = vendorFrcLevel;
  }

  public void setEnableBashMp4(boolean enableBashMp4) {
    this.enableBashMp4 = enableBashMp4;
  }

  public void setConnectFailRetryCount(int connectFailRetryCount) {
    this.connectFailRetryCount = connectFailRetryCount;
  }

  public int connectFailRetryCount;

  public void setBufferConfig(BufferConfig bufferConfig) {
    this.bufferConfig = bufferConfig;
  }

  public void setDynamicOptionList(List<DynamicOption> dynamicOptionList) {
    this.dynamicOptionList = dynamicOptionList;
  }

  public boolean isUseNativeRender() {
    return isUseNativeRender;
  }

  public void setUseNativeRender(boolean isUseNativeRender) {
    this.isUseNativeRender = isUseNativeRender;
  }

  public void setUseNativeThreadPool(int useNativeThreadPoolSize) {
    this.useNativeThreadPool = useNativeThreadPoolSize;
  }



  private boolean forceTextureRender;
  private boolean supportLoopStartTimeAndEndTime;

  public void setSupportLoopStartTimeAndEndTime(boolean supportLoopStartTimeAndEndTime) {
    this.supportLoopStartTimeAndEndTime = supportLoopStartTimeAndEndTime;
  }

  public boolean isSupportLoopStartTimeAndEndTime() {
    return supportLoopStartTimeAndEndTime;
  }

  /**
   * Field initializers run before this body, then every captured value overwrites them, whether by
   * direct assignment or through a setter; each setter is a plain assignment, so the order of
   * these calls has no effect on the result. The five private flags Builder does not capture keep
   * false.
   */
  private PlayerConfig(Builder builder) {
    context = builder.context;
    type = builder.type;
    hardwareCode = builder.hardwareCode;
    libLoader = builder.libLoader;
    vodLivePlay = builder.vodLivePlay;
    logSender = builder.logSender;
    superResolutionAvailable = builder.superResolutionAvailable;
    options = builder.options;
    objectOptions = builder.objectOptions;
    superResolutionConfig = builder.superResolutionConfig;
    // Stores the Builder's own copy, so a config built twice from one Builder shares this
    // DashPlayerConfig between both results.
    setDashPlayerConfig(builder.dashPlayerConfig);
    mHardDecodeSupportFlag = builder.mHardDecodeSupportFlag;
    setUseCodecPool(builder.useCodecPool);
    setRealtimeSpeedMonitorInterval(builder.speedMonitorInterval);
    setTokenConfigFetcher(builder.tokenConfigFetcher);
    setTokenConfig(builder.tokenConfig);
    setUseV2BlockReport(builder.isUseV2BlockReport);
    setEnableSeekEnd(builder.enableSeekEnd);
    setEnableHardwareDecodeNonref(builder.enableHardwareDecodeNonref);
    setEngineUseTTNet(builder.isEngineUseTTNet);
    setAbrCacheTime(builder.abrCacheTime);
    setPostPrepare(builder.postPrepare);
    setStopAsync(builder.stopAsync);
    setINetClient(builder.iNetClient);
    setSensitiveSceneTransmitter(builder.sensitiveSceneTransmitter);
    setEnableBashMp4(builder.enableBashMp4);
    setVendorFrcLevel(builder.vendorFrcLevel);
    setUseNativeThreadPool(builder.useNativeThreadPool);
    setFixReadRangeSize(builder.fixReadRangeSize);
    setUseNativeRender(builder.isUseNativeRender);
    setEnableCacheTimeStamp(builder.enableCacheTimeStamp);
    setSkipBufferTimeout(builder.skipBufferTimeout);
    setHwNeedAdaptiveWorkaround(builder.hwNeedAdaptiveWorkaround);
    setConnectFailRetryCount(builder.connectFailRetryCount);
    setPlayFailRetryCount(builder.playFailRetryCount);
    setSrMaxWidth(builder.srMaxWidth);
    setSrMaxHeight(builder.srMaxHeight);
    setEnableSurfaceLifeCycleNotification(builder.isEnableSurfaceLifeCycleNotification);
    setRenderPrepareEnabled(builder.isRenderPrepareEnabled);
    setIgnoreReleaseErrorState(builder.isIgnoreReleaseErrorState);
    setIgnoreSRResolutionLimit(builder.ignoreSRResolutionLimit);
    setVideoCodecBufferStackSize(builder.videoCodecBufferStackSize);
    setAudioFilterStackSize(builder.audioFilterStackSize);
    setAudioCodecBufferStackSize(builder.audioCodecBufferStackSize);
    setEnabledSWByteVC1(builder.enabledSWByteVC1);
    setRetryHEVCMax(builder.retryHEVCMax);
    setConsecutiveFailedCount(builder.consecutiveFailedCount);
    setBufferConfig(builder.bufferConfig);
    setEnableBufferConfig(builder.enableBufferConfig);
    setEnableBufferControl(builder.isEnableBufferControl);
    setBufferControlLength(builder.bufferControlLength);
    setBufferControlDurationThreshold(builder.bufferControlDurationThreshold);
    setDynamicOptionList(builder.dynamicOptionList);

  }

  /**
   * All fields are final and set once in the constructor; build() may be called repeatedly, and
   * each result shares the Builder's cloned maps, nested configs and list with the others.
   */
  public static final class Builder {

    public final Context context;
    public final Type type;
    public final ILibLoader libLoader;
    public final IPlayerLogSender logSender;

    public final TokenConfigFetcher tokenConfigFetcher;
    public final TokenConfig tokenConfig;
    public final INetClient iNetClient;
    public final ISensitiveSceneTransmitter sensitiveSceneTransmitter;

    public final SparseIntArray options;
    public final SparseArray objectOptions;
    public final SuperResolutionConfig superResolutionConfig;

    public final DashPlayerConfig dashPlayerConfig;

    public final BufferConfig bufferConfig;
    public final List<DynamicOption> dynamicOptionList;

    public final boolean hardwareCode;
    public final boolean vodLivePlay;
    public final boolean superResolutionAvailable;
    public final int mHardDecodeSupportFlag;
    public final boolean useCodecPool;
    public final int speedMonitorInterval;
    public final boolean isUseV2BlockReport;

    public final int enableSeekEnd;

    public final int enableHardwareDecodeNonref;

    public final boolean isEngineUseTTNet;

    public final int abrCacheTime;

    public final int postPrepare;

    public final int stopAsync;

    public final boolean enableBashMp4;

    public final int vendorFrcLevel;

    public final int useNativeThreadPool;

    public final int fixReadRangeSize;

    public final boolean isUseNativeRender;

    public final int enableCacheTimeStamp;
    public final int skipBufferTimeout;
    public final boolean hwNeedAdaptiveWorkaround;
    public final int connectFailRetryCount;
    public final int playFailRetryCount;
    public final int srMaxWidth;
    public final int srMaxHeight;
    public final boolean isEnableSurfaceLifeCycleNotification;
    public final boolean isRenderPrepareEnabled;
    public final boolean isIgnoreReleaseErrorState;
    public final boolean ignoreSRResolutionLimit;
    public final int videoCodecBufferStackSize;
    public final int audioFilterStackSize;
    public final int audioCodecBufferStackSize;
    public final boolean enabledSWByteVC1;

    public final int retryHEVCMax;
    public final int consecutiveFailedCount;
    public final boolean enableBufferConfig;
    public final boolean isEnableBufferControl;
    public final int bufferControlLength;
    public final int bufferControlDurationThreshold;

    /**
     * The source config must be non-null because its fields are read directly; the collaborator
     * arguments replace the source's context, type, loader, sender, token sources, net client and
     * transmitter rather than being read from it.
     */
    public Builder(
        PlayerConfig config,
        Context context,
        Type type,
        ILibLoader libLoader,
        IPlayerLogSender logSender,
        TokenConfigFetcher tokenConfigFetcher,
        TokenConfig tokenConfig,
        INetClient iNetClient,
        ISensitiveSceneTransmitter sensitiveSceneTransmitter) {
      this.context = context;
      this.type = type;
      this.libLoader = libLoader;
      this.logSender = logSender;
      this.tokenConfigFetcher = tokenConfigFetcher;
      this.tokenConfig = tokenConfig;
      this.iNetClient = iNetClient;
      this.sensitiveSceneTransmitter = sensitiveSceneTransmitter;

      // SparseIntArray.clone gives an independent copy of the int pairs, while SparseArray.clone
      // copies the key mapping but keeps the same value objects.
      options = (config.options == null) ? null : config.options.clone();
      objectOptions = (config.objectOptions == null) ? null : config.objectOptions.clone();
      superResolutionConfig = (config.superResolutionConfig == null) ? null
          : config.superResolutionConfig.copy();
      // DashPlayerConfig.copy() duplicates all primitives, whereas BufferConfig.copy() keeps the
      // same water-level queue and resets the long-video fields.
      dashPlayerConfig = (config.dashPlayerConfig == null) ? null : config.dashPlayerConfig.copy();
      bufferConfig = (config.bufferConfig == null) ? null : config.bufferConfig.copy();
      dynamicOptionList =
          (config.dynamicOptionList == null) ? null : new ArrayList<>(config.dynamicOptionList);
      hardwareCode = config.hardwareCode;
      vodLivePlay = config.vodLivePlay;
      superResolutionAvailable = config.superResolutionAvailable;
      mHardDecodeSupportFlag = config.mHardDecodeSupportFlag;
      useCodecPool = config.useCodecPool;
      // The field names differ: the source's realtimeSpeedMonitorInterval is stored here as
      // speedMonitorInterval and written back through setRealtimeSpeedMonitorInterval.
      speedMonitorInterval = config.realtimeSpeedMonitorInterval;
      isUseV2BlockReport = config.isUseV2BlockReport;
      enableSeekEnd = config.enableSeekEnd;
      enableHardwareDecodeNonref = config.enableHardwareDecodeNonref;
      isEngineUseTTNet = config.isEngineUseTTNet;
      abrCacheTime = config.abrCacheTime;
      postPrepare = config.postPrepare;
      stopAsync = config.stopAsync;
      enableBashMp4 = config.enableBashMp4;
      vendorFrcLevel = config.vendorFrcLevel;
      useNativeThreadPool = config.useNativeThreadPool;
      fixReadRangeSize = config.fixReadRangeSize;
      isUseNativeRender = config.isUseNativeRender;
      enableCacheTimeStamp = config.enableCacheTimeStamp;
      skipBufferTimeout = config.skipBufferTimeout;
      hwNeedAdaptiveWorkaround = config.hwNeedAdaptiveWorkaround;
      connectFailRetryCount = config.connectFailRetryCount;
      playFailRetryCount = config.playFailRetryCount;
      srMaxWidth = config.srMaxWidth;
      srMaxHeight = config.srMaxHeight;
      isEnableSurfaceLifeCycleNotification = config.isEnableSurfaceLifeCycleNotification;
      isRenderPrepareEnabled = config.isRenderPrepareEnabled;
      isIgnoreReleaseErrorState = config.isIgnoreReleaseErrorState;
      ignoreSRResolutionLimit = config.ignoreSRResolutionLimit;
      videoCodecBufferStackSize = config.videoCodecBufferStackSize;
      audioFilterStackSize = config.audioFilterStackSize;
      audioCodecBufferStackSize = config.audioCodecBufferStackSize;
      enabledSWByteVC1 = config.enabledSWByteVC1;
      retryHEVCMax = config.retryHEVCMax;
      consecutiveFailedCount = config.consecutiveFailedCount;
      enableBufferConfig = config.enableBufferConfig;
      isEnableBufferControl = config.isEnableBufferControl;
      bufferControlLength = config.bufferControlLength;
      bufferControlDurationThreshold = config.bufferControlDurationThreshold;
    }

    /**
     * Each call produces a new PlayerConfig, but the container objects captured above are handed
     * over by reference, not copied again.
     */
    public PlayerConfig build() {
      return new PlayerConfig(this);
    }
  }

  public void setDashPlayerConfig(DashPlayerConfig dashPlayerConfig) {
    this.dashPlayerConfig = dashPlayerConfig;
  }

  public DashPlayerConfig getDashPlayerConfig() {
    return dashPlayerConfig;
  }

  public ILibLoader getLibLoader() {
    return libLoader;
  }

  public Context getContext() {
    return context;
  }

  public Type getType() {
    return type;
  }

  public IPlayerLogSender getLogSender() {
    return logSender;
  }

  public int getConnectFailRetryCount() {
    return connectFailRetryCount;
  }

  /**
   * Stored by type() and returned by getType(); nothing in this class branches on the chosen
   * constant.
   */
  public enum Type {
    Ijk,
    IjkHardware,
    TT,
    EXO,
    TT_IJK_ENGINE,
    TT_HARDWARE,
    LIVE,
    TT_CONFIG_OPT
  }
}
