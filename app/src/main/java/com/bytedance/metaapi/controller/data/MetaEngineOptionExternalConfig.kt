/*
 * Holds one set of player engine options built through the nested Builder. A caller sets whichever
 * Builder properties it needs, then calls build(), which passes the Builder to a private
 * constructor that copies each property into the field of the same name. After that the config
 * never reads the Builder again, and every field except useSharp is read-only. No value is checked
 * or clamped here, so Builder defaults reach consumers unchanged.
 */
package com.bytedance.metaapi.controller.data

/**
 * Both constructors are private, so outside code gets an instance only through Builder.build().
 */
class MetaEngineOptionExternalConfig {

    /**
     * Each option is copied verbatim from the Builder at build time; one never set there stays -1,
     * the Builder's default.
     */
    val playerBufferTimeout: Int
    val playerNetworkTimeout: Int
    /**
     * Stored as given and not parsed here; toString wraps it in single quotes.
     */
    val networkQualityVarStr: String
    val positionUpdateInterval: Int

    /**
     * The only var field: it can still change on a built instance, so anyone holding the config
     * may see a later value than the Builder had.
     */
    var useSharp: Int

    /**
     * Like the other Int options, this keeps -1 when the Builder never sets it, which stays
     * distinct from an explicit 0 or 1.
     */
    val enableDash: Int
    val enableIndexCache: Int
    val rangeMode: Int
    val videoRangeSize: Int
    val videoRangeTime: Int
    val audioRangeSize: Int
    val audioRangeTime: Int

    val videoDuration: Int
    val cdnType: Int
    val mdlCacheControlEnable: Int

    /**
     * Spelled fobbidP2P in the field, the Builder and the toString label mFobbidP2P alike; keep
     * that spelling when wiring it.
     */
    val fobbidP2P: Int
    val checkHiJack: Int
    val hiJackRetryMainDnsType: Int
    val hiJackRetryBackupDnsType: Int
    /**
     * Opaque string carried through unparsed; toString quotes it like networkQualityVarStr.
     */
    val exoLoadControlParams: String
    val exoCodecReuseable: Int
    val exoCodecAsyncInitEnable: Int
    val exoAllowMediaCodecHelper: Int
    val h265Enable: Int
    val enableHwDropFrameWhenAvOutsyncing: Int
    val enableHwDropFrameWhenVoIsInDropState: Int
    val setCodecFrameDrop: Int
    val videoCacheWaterLevel: Int

    val imageLayout: Int
    val netlevelSampleInterval: Int
    val enableBatteryStatusCollect: Int
    /**
     * These four values do not share one default: aeSrcLoudness and aeSrcPeak start at -1f,
     * aeTargetLoudness at 0f and aeForbidCompressor at 0, so a 0 in the last two can equally come
     * from an untouched Builder.
     */
    val aeSrcLoudness: Float
    val aeSrcPeak: Float
    val aeTargetLoudness: Float
    val aeForbidCompressor: Int
    val enableDrm: Int
    /**
     * Carried unchanged; unlike the other two strings, toString prints it without quotes.
     */
    val drmTokenUrlTemplate: String
    val enableAudioHls: Int
    val hlsSubDemuxerProbeType: Int
    val mdlRetryCount: Int
    val allowAllExtensions: Int
    val setFormatHls: Int

    val allTsPreloadMinProgress: Float

    /**
     * Optional list of Int-keyed pairs with values of any type; null unless the Builder sets one.
     * The config keeps the same list reference the Builder held, not a copy.
     */
    val customEngineOptionConfigs: List<Pair<Int, Any>>?

    private constructor(
        playerBufferTimeout: Int, playerNetworkTimeout: Int, networkQualityVarStr: String,
        positionUpdateInterval: Int, useSharp: Int, enableDash: Int, enableIndexCache: Int,
        rangeMode: Int, videoRangeSize: Int, videoRangeTime: Int, audioRangeSize: Int, audioRangeTime: Int,
        videoDuration: Int, cdnType: Int, mdlCacheControlEnable: Int, fobbidP2P: Int,
        checkHiJack: Int, hiJackRetryMainDnsType: Int, hiJackRetryBackupDnsType: Int,
        exoLoadControlParams: String, exoCodecReuseable: Int, exoCodecAsyncInitEnable: Int,
        exoAllowMediaCodecHelper: Int, h265Enable: Int, enableHwDropFrameWhenAvOutsyncing: Int,
        enableHwDropFrameWhenVoIsInDropState: Int, setCodecFrameDrop: Int, videoCacheWaterLevel: Int,
        imageLayout: Int, netlevelSampleInterval: Int, enableBatteryStatusCollect: Int,
        aeSrcLoudness: Float, aeSrcPeak: Float, aeTargetLoudness: Float, aeForbidCompressor: Int,
        enableDrm: Int, drmTokenUrlTemplate: String, enableAudioHls: Int,
        hlsSubDemuxerProbeType: Int, mdlRetryCount: Int, allowAllExtensions: Int, setFormatHls: Int,
        allTsPreloadMinProgress: Float, customEngineOptionConfigs: List<Pair<Int, Any>>?
    ) {
        // Positional constructor that assigns every argument to the same-named field in
        // declaration order; build() goes through the Builder constructor instead. Because the
        // class has no primary constructor, every val without an initializer must be assigned in
        // both constructors or the class won't compile, so a new option touches both, plus the
        // Builder and toString.
        this.playerBufferTimeout = playerBufferTimeout
        this.playerNetworkTimeout = playerNetworkTimeout
        this.networkQualityVarStr = networkQualityVarStr
        this.positionUpdateInterval = positionUpdateInterval
        this.useSharp = useSharp
        this.enableDash = enableDash
        this.enableIndexCache = enableIndexCache
        this.rangeMode = rangeMode
        this.videoRangeSize = videoRangeSize
        this.videoRangeTime = videoRangeTime
        this.audioRangeSize = audioRangeSize
        this.audioRangeTime = audioRangeTime
        this.videoDuration = videoDuration
        this.cdnType = cdnType
        this.mdlCacheControlEnable = mdlCacheControlEnable
        this.fobbidP2P = fobbidP2P
        this.checkHiJack = checkHiJack
        this.hiJackRetryMainDnsType = hiJackRetryMainDnsType
        this.hiJackRetryBackupDnsType = hiJackRetryBackupDnsType
        this.exoLoadControlParams = exoLoadControlParams
        this.exoCodecReuseable = exoCodecReuseable
        this.exoCodecAsyncInitEnable = exoCodecAsyncInitEnable
        this.exoAllowMediaCodecHelper = exoAllowMediaCodecHelper
        this.h265Enable = h265Enable
        this.enableHwDropFrameWhenAvOutsyncing = enableHwDropFrameWhenAvOutsyncing
        this.enableHwDropFrameWhenVoIsInDropState = enableHwDropFrameWhenVoIsInDropState
        this.setCodecFrameDrop = setCodecFrameDrop
        this.videoCacheWaterLevel = videoCacheWaterLevel
        this.imageLayout = imageLayout
        this.netlevelSampleInterval = netlevelSampleInterval
        this.enableBatteryStatusCollect = enableBatteryStatusCollect
        this.aeSrcLoudness = aeSrcLoudness
        this.aeSrcPeak = aeSrcPeak
        this.aeTargetLoudness = aeTargetLoudness
        this.aeForbidCompressor = aeForbidCompressor
        this.enableDrm = enableDrm
        this.drmTokenUrlTemplate = drmTokenUrlTemplate
        this.enableAudioHls = enableAudioHls
        this.hlsSubDemuxerProbeType = hlsSubDemuxerProbeType
        this.mdlRetryCount = mdlRetryCount
        this.allowAllExtensions = allowAllExtensions
        this.setFormatHls = setFormatHls
        this.allTsPreloadMinProgress = allTsPreloadMinProgress
        this.customEngineOptionConfigs = customEngineOptionConfigs
    }

    /**
     * Used by build(): reads each Builder property once, so later Builder changes do not reach
     * this instance; only a shared customEngineOptionConfigs list can still change underneath it.
     */
    private constructor(builder: Builder) {
        playerBufferTimeout = builder.playerBufferTimeout
        playerNetworkTimeout = builder.playerNetworkTimeout
        networkQualityVarStr = builder.networkQualityVarStr
        positionUpdateInterval = builder.positionUpdateInterval
        useSharp = builder.useSharp
        enableDash = builder.enableDash
        enableIndexCache = builder.enableIndexCache
        rangeMode = builder.rangeMode
        videoRangeSize = builder.videoRangeSize
        videoRangeTime = builder.videoRangeTime
        audioRangeSize = builder.audioRangeSize
        audioRangeTime = builder.audioRangeTime
        videoDuration = builder.videoDuration
        cdnType = builder.cdnType
        mdlCacheControlEnable = builder.mdlCacheControlEnable
        fobbidP2P = builder.fobbidP2P
        checkHiJack = builder.checkHiJack
        hiJackRetryMainDnsType = builder.hiJackRetryMainDnsType
        hiJackRetryBackupDnsType = builder.hiJackRetryBackupDnsType
        exoLoadControlParams = builder.exoLoadControlParams
        exoCodecReuseable = builder.exoCodecReuseable
        exoCodecAsyncInitEnable = builder.exoCodecAsyncInitEnable
        exoAllowMediaCodecHelper = builder.exoAllowMediaCodecHelper
        h265Enable = builder.h265Enable
        enableHwDropFrameWhenAvOutsyncing = builder.enableHwDropFrameWhenAvOutsyncing
        enableHwDropFrameWhenVoIsInDropState = builder.enableHwDropFrameWhenVoIsInDropState
        setCodecFrameDrop = builder.setCodecFrameDrop
        videoCacheWaterLevel = builder.videoCacheWaterLevel
        imageLayout = builder.imageLayout
        netlevelSampleInterval = builder.netlevelSampleInterval
        enableBatteryStatusCollect = builder.enableBatteryStatusCollect
        aeSrcLoudness = builder.aeSrcLoudness
        aeSrcPeak = builder.aeSrcPeak
        aeTargetLoudness = builder.aeTargetLoudness
        aeForbidCompressor = builder.aeForbidCompressor
        enableDrm = builder.enableDrm
        drmTokenUrlTemplate = builder.drmTokenUrlTemplate
        enableAudioHls = builder.enableAudioHls
        hlsSubDemuxerProbeType = builder.hlsSubDemuxerProbeType
        mdlRetryCount = builder.mdlRetryCount
        allowAllExtensions = builder.allowAllExtensions
        setFormatHls = builder.setFormatHls
        allTsPreloadMinProgress = builder.allTsPreloadMinProgress
        customEngineOptionConfigs = builder.customEngineOptionConfigs
    }

    /**
     * Empty companion object; it lets extension functions be declared on the class name itself.
     */
    companion object

    /**
     * Mutable staging object. One Builder can produce several configs, each a snapshot of its
     * properties at that build() call; setting playerBufferTimeout to 10, building, then setting
     * 20 and building again gives two configs holding 10 and 20.
     */
    class Builder {
        /**
         * Every Int option starts at -1 except aeForbidCompressor, which starts at 0; nothing
         * forces a caller to set any of them.
         */
        var playerBufferTimeout: Int = -1
        var playerNetworkTimeout: Int = -1
        /**
         * Strings start empty rather than null, so the built fields are never null.
         */
        var networkQualityVarStr: String = ""
        var videoDuration: Int = -1
        var cdnType: Int = -1
        var mdlCacheControlEnable: Int = -1
        var fobbidP2P: Int = -1
        var exoLoadControlParams: String = ""
        var exoCodecReuseable: Int = -1
        var exoCodecAsyncInitEnable: Int = -1
        var exoAllowMediaCodecHelper: Int = -1
        var h265Enable: Int = -1
        var videoCacheWaterLevel: Int = -1
        var imageLayout: Int = -1
        /**
         * Untyped defaults are inferred from the literal: -1 gives Int and -1f gives Float,
         * matching the field types.
         */
        var positionUpdateInterval = -1
        var aeSrcLoudness = -1f
        var aeSrcPeak = -1f
        /**
         * Starts at 0f, unlike the -1f of aeSrcLoudness and aeSrcPeak just above.
         */
        var aeTargetLoudness = 0f
        var aeForbidCompressor = 0
        var enableHwDropFrameWhenAvOutsyncing = -1
        var enableHwDropFrameWhenVoIsInDropState = -1
        var setCodecFrameDrop = -1
        var netlevelSampleInterval = -1
        var enableDash: Int = -1
        var enableIndexCache: Int = -1
        var rangeMode: Int = -1
        var videoRangeSize: Int = -1
        var videoRangeTime: Int = -1
        var audioRangeSize: Int = -1
        var audioRangeTime: Int = -1
        var checkHiJack: Int = -1
        var hiJackRetryMainDnsType: Int = -1
        var hiJackRetryBackupDnsType: Int = -1

        var enableBatteryStatusCollect: Int = -1
        var enableDrm: Int = -1
        var drmTokenUrlTemplate: String = ""
        var enableAudioHls: Int = -1
        var hlsSubDemuxerProbeType: Int = -1
        var mdlRetryCount: Int = -1
        var allowAllExtensions: Int = -1
        var setFormatHls: Int = -1
        /**
         * Feeds the only mutable field of the built config; starts at -1 like the rest.
         */
        var useSharp: Int = -1

        var allTsPreloadMinProgress: Float = -1f

        /**
         * Null by default; assign a list to pass extra Int-keyed options, whose values are typed
         * Any and not checked here.
         */
        var customEngineOptionConfigs: List<Pair<Int, Any>>? = null
        /**
         * Always returns a new instance built from the current properties, never null in this code
         * although the return type allows it.
         */
        fun build(): MetaEngineOptionExternalConfig? {
            return MetaEngineOptionExternalConfig(this)
        }
    }

    override fun toString(): String {
        // Builds one line with m-prefixed labels, e.g. playerBufferTimeout 30 gives
        // "MetaEngineOptionExternalConfig{mPlayerBufferTimeout=30, ..." and Float values print
        // like -1.0. useSharp, aeTargetLoudness, aeForbidCompressor, allowAllExtensions and
        // customEngineOptionConfigs are not included.
        return "MetaEngineOptionExternalConfig{" +
                "mPlayerBufferTimeout=" + playerBufferTimeout +
                ", mPlayerNetworkTimeout=" + playerNetworkTimeout +
                ", mNetworkQualityVarStr='" + networkQualityVarStr + '\'' +
                ", mPositionUpdateInterval=" + positionUpdateInterval +
                ", mEnableDash=" + enableDash +
                ", mEnableIndexCache=" + enableIndexCache +
                ", mRangeMode=" + rangeMode +
                ", mVideoRangeSize=" + videoRangeSize +
                ", mVideoRangeTime=" + videoRangeTime +
                ", mAudioRangeSize=" + audioRangeSize +
                ", mAudioRangeTime=" + audioRangeTime +
                ", mVideoDuration=" + videoDuration +
                ", mCdnType=" + cdnType +
                ", mMdlCacheControlEnable=" + mdlCacheControlEnable +
                ", mFobbidP2P=" + fobbidP2P +
                ", mCheckHiJack=" + checkHiJack +
                ", mHiJackRetryMainDNSType=" + hiJackRetryMainDnsType +
                ", mHiJackRetryBackupDNSType=" + hiJackRetryBackupDnsType +
                ", mExoLoadControlParams='" + exoLoadControlParams + '\'' +
                ", mExoCodecReuseable=" + exoCodecReuseable +
                ", mExoCodecAsyncInitEnable=" + exoCodecAsyncInitEnable +
                ", mExoAllowMediaCodecHelper=" + exoAllowMediaCodecHelper +
                ", mH265Enable=" + h265Enable +
                ", mEnableHWDropFrameWhenAVOutsyncing=" + enableHwDropFrameWhenAvOutsyncing +
                ", mEnableHWDropFrameWhenVOIsInDropState=" + enableHwDropFrameWhenVoIsInDropState +
                ", mSetCodecFrameDrop=" + setCodecFrameDrop +
                ", mVideoCacheWaterLevel=" + videoCacheWaterLevel +
                ", mImageLayout=" + imageLayout +
                ", mNetlevelSampleInterval=" + netlevelSampleInterval +
                ", mEnableBatteryStatusCollect=" + enableBatteryStatusCollect +
                ", mAESrcLoudness=" + aeSrcLoudness +
                ", mAESrcPeak=" + aeSrcPeak +
                ", mEnableDrm=" + enableDrm +
                ", mDrmTokenUrlTemplate=" + drmTokenUrlTemplate +
                ", mEnableAudioHLS=" + enableAudioHls +
                ", mHlsSubDeumxerProbeType=" + hlsSubDemuxerProbeType +
                ", mMdlRetryCount=" + mdlRetryCount +
                ", mSetFormatHLS=" + setFormatHls +
                ", allTsPreloadMinProgress=" + allTsPreloadMinProgress +
                '}'
    }

}
