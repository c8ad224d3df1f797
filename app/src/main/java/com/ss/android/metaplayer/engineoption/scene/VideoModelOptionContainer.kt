/*
 * Builds each engine option group for the video-model container by merging per-playback values
 * from the inherited mExternalEngineOptionConfig with defaults from the MetaEngineSettingsManager
 * singleton. Every override follows the same path: it creates that group's Builder, fetches the
 * settings manager, resolves each field and returns build(). For most fields an external value
 * wins unless it holds a sentinel (-1 for integers, 0f for loudness, an empty string for text),
 * and then the settings value or a literal 0 is used instead. Some fields come only from settings,
 * a few are set only when an external config exists, and container-specific settings are read with
 * OptionContainerType.Container_VideoModel.
 */
package com.ss.android.metaplayer.engineoption.scene

import android.text.TextUtils
import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Both constructor arguments go straight to AbstractOptionContainer. The external config may be
 * null, so every resolution step below checks it for null before reading a field.
 */
class VideoModelOptionContainer(
    externalEngineOptionConfig: MetaEngineOptionExternalConfig?,
    engine: TTVideoEngine
) : AbstractOptionContainer(externalEngineOptionConfig, engine){

    /**
     * All three subtitle values come from settings alone. The external config is never read here,
     * so a per-playback caller cannot change the subtitle switch, host or language ids through
     * this container.
     */
    override fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig {
        val builder = SubTitleEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setEnableOpenSub(settingsManager.videoSubtitleEnable)
        builder.setSubHostName(settingsManager.videoSubtitleHost)
        builder.setSubLangIDs(settingsManager.videoSubtitleSupportIds)
        return builder.build()
    }

    /**
     * The data loader switch and the first range size come from settings only. The CDN type,
     * precise cache flag and P2P flag can be overridden per playback.
     */
    override fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig {
        val builder = CDNEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setEnableDataLoader(settingsManager.getEnableDataloader())
        // Example: an external cdnType of 2 is passed on as 2. An external cdnType of -1, or a
        // null config, falls back to settingsManager.cDNType.
        val cdnType = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.cdnType != -1){
            mExternalEngineOptionConfig!!.cdnType
        }else{
            settingsManager.cDNType
        }
        builder.setPCDNType(cdnType)
        // One variable carries two unrelated values in turn: first the precise-cache flag, then
        // the P2P flag.
        var precise: Int
        // Unlike cdnType, an unset mdlCacheControlEnable falls back to the literal 0 rather than
        // to a settings value.
        precise = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.mdlCacheControlEnable != -1) {
            mExternalEngineOptionConfig!!.mdlCacheControlEnable
        } else 0
        builder.setEnablePreciseCache(precise)
        // The first range size is looked up per container type, so this container gets the value
        // stored for Container_VideoModel.
        builder.setFirstRangeSize(
            settingsManager.getFirstRangeSize(OptionContainerType.Container_VideoModel)
        )
        // This reassignment must stay after setEnablePreciseCache has been called. Moving it
        // earlier would send the P2P value to both setters. An unset fobbidP2P falls back to 0.
        precise = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.fobbidP2P != -1){
            mExternalEngineOptionConfig!!.fobbidP2P
        }else 0
        builder.setFobidP2P(precise)
        return builder.build()
    }

    /**
     * The DNS cache switch comes only from settings. Hijack checking and both hijack retry DNS
     * types each fall back to the container-specific settings value on their own.
     */
    override fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig {
        val builder = DNSEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setUseDNSCache(
            settingsManager.getUseDnsCache(OptionContainerType.Container_VideoModel)
        )
        // Example: checkHiJack = 1 is used as is. checkHiJack = -1 reads
        // getCheckHiJack(Container_VideoModel) instead.
        val checkHijack: Int = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.checkHiJack != -1){
            mExternalEngineOptionConfig!!.checkHiJack
        }else{
            settingsManager.getCheckHiJack(OptionContainerType.Container_VideoModel)
        }
        builder.setCheckHiJack(checkHijack)
        // The main and backup DNS types are resolved independently. An external config may
        // therefore override just one of them, and the other keeps its settings value.
        val main = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.hiJackRetryMainDnsType != -1){
            mExternalEngineOptionConfig!!.hiJackRetryMainDnsType
        }else{
            settingsManager.getHiJackRetryMainDNSType(OptionContainerType.Container_VideoModel)
        }
        builder.setHiJackRetryMainDNSType(main)
        val backup = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.hiJackRetryBackupDnsType != -1){
            mExternalEngineOptionConfig!!.hiJackRetryBackupDnsType
        }else{
            settingsManager.getHiJackRetryBackupDNSType(OptionContainerType.Container_VideoModel)
        }
        builder.setHiJackRetryBackupDNSType(backup)
        return builder.build()
    }

    /**
     * Only the player cache water level can be overridden. The dynamic buffer, direct buffering
     * notice and buffering timeout flags always come from settings.
     */
    override fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig {
        val builder = LoadControlEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()

        // An unset or missing water level becomes the literal 0, not a settings value.
        val mPlayerCache = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.videoCacheWaterLevel != -1){
            mExternalEngineOptionConfig!!.videoCacheWaterLevel
        }else{
            0
        }
        builder.setPlayerCache(mPlayerCache)

        builder.setEnableDynamicBuffer(settingsManager.enableVideoDynamicBuffer)
        builder.setNotifyBufferingDirectly(settingsManager.bufferingDirectlyConfig)
        builder.setEnableLoadControlBufferingTimeOut(settingsManager.loadControlBufferTimeoutConfig)
        return builder.build()
    }

    /**
     * The image layout falls back to 0 when unset. The texture, native and YV12 render flags
     * always come from settings.
     */
    override fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig {
        val builder = RenderEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        val imageLayout = if(mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.imageLayout != -1){
            mExternalEngineOptionConfig!!.imageLayout
        }else{
            0
        }
        builder.setImageLayout(imageLayout)
        builder.setUseTextureRender(settingsManager.useTextureRender)
        builder.setEnableNativeRender(settingsManager.enableNativeRender)
        builder.setEnableNativeYV12Render(settingsManager.enableVideoYV12)
        return builder.build()
    }

    /**
     * The log switch and the maximum sample count come only from settings. The sample interval and
     * battery collection can be overridden per playback.
     */
    override fun buildReportEngineOptionConfig(): ReportEngineOptionConfig {
        val builder = ReportEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setEnableOutputLog(
            settingsManager.getTTMPlayerLogEnable(OptionContainerType.Container_VideoModel)
        )
        // Example: an external netlevelSampleInterval of 500 is passed on as 500. A value of -1
        // reads getVideoNetLevelSampleInterval(Container_VideoModel).
        val netlevelSampleInterval = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.netlevelSampleInterval != -1){
            mExternalEngineOptionConfig!!.netlevelSampleInterval
        }else {
            settingsManager.getVideoNetLevelSampleInterval(
                OptionContainerType.Container_VideoModel
            )
        }
        builder.setNetlevelSampleInterval(netlevelSampleInterval)
        builder.setNetlevelMaxSampleCount(settingsManager.netLevelMaxSampleCount)
        // An external value of -1 means unset, so 0 counts as an explicit override, and the
        // resolved value is passed to the builder as is.
        val batteryCollect = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableBatteryStatusCollect != -1){
            mExternalEngineOptionConfig!!.enableBatteryStatusCollect
        }else{
            settingsManager.enableBatteryStatusCollect
        }
        builder.setEnableBatteryStatusCollect(batteryCollect)
        return builder.build()
    }

    /**
     * The volume balance switch, effect type and compressor flag come from settings. Only the
     * target loudness can be overridden.
     */
    override fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig {
        val builder = VolumeBalanceEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()

        builder.setEnableVolumeBalance(settingsManager.enableVideoVolumeBalance)
        builder.setAudioEffectType(
            settingsManager.getAudioEffectType(OptionContainerType.Container_VideoModel)
        )
        // This float field uses 0f as its unset marker, not -1. Example: -16f is passed through,
        // while exactly 0f reads getAETargetLoudness(Container_VideoModel).
        val aeTargetLoudness = if ((mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.aeTargetLoudness != 0f)){
            mExternalEngineOptionConfig!!.aeTargetLoudness
        }else{
            settingsManager.getAETargetLoudness(
                OptionContainerType.Container_VideoModel
            )
        }
        builder.setAETargetLoudness(aeTargetLoudness)
        builder.setAEForbidCompressor(
            settingsManager.getAEForbidCompressor(
                OptionContainerType.Container_VideoModel
            )
        )
        return builder.build()
    }

    /**
     * ExoPlayer options: the load-control string and three codec flags can be overridden per
     * playback. The native MDL switch comes only from settings.
     */
    override fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig {
        val builder = ExoPlayerEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        // For this string field, unset means equal to the empty string. Only a non-empty external
        // value replaces settingsManager.exoLoadControlParams.
        val exoLoadControlParams = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.exoLoadControlParams != ""){
            mExternalEngineOptionConfig!!.exoLoadControlParams
        }else{
            settingsManager.exoLoadControlParams
        }
        builder.setExoLoadControlParams(exoLoadControlParams)

        // Codec reuse, async codec init and the MediaCodec helper each use -1 as unset and fall
        // back to their own isExo* settings call.
        val exoseCodecReuseable = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.exoCodecReuseable != -1){
            mExternalEngineOptionConfig!!.exoCodecReuseable
        }else{
            settingsManager.isExoCodecReusable()
        }
        builder.setExoCodecReuseable(exoseCodecReuseable)
        val exoCodecAsyncInitEnable = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.exoCodecAsyncInitEnable != -1){
            mExternalEngineOptionConfig!!.exoCodecAsyncInitEnable
        }else{
            settingsManager.isExoCodecAsyncInitEnable()
        }
        builder.setExoCodecAsyncInitEnable(exoCodecAsyncInitEnable)

        val helper = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.exoAllowMediaCodecHelper != -1){
            mExternalEngineOptionConfig!!.exoAllowMediaCodecHelper
        }else{
            settingsManager.isExoAllowMediaCodecHelper()
        }
        builder.setExoAllowMediaCodecHelper(helper)
        // The native MDL switch is not overridable.
        builder.setExoEnableNativeMDL(settingsManager.isExoEnableNativeMDL())
        return builder.build()
    }

    /**
     * The decode switches, decode type, MediaCodec audio, async mode and the bytevc2 mask come
     * from settings. The H.265 switch and the three frame-drop fields can be overridden per
     * playback.
     */
    override fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig {
        val builder = HardwareEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setEnableExoHardwareDecode(settingsManager.isExoHardwareDecodeEnable())

        builder.setEnableHardwareDecode(settingsManager.isHardwareDecodeEnable())
        builder.setDecodeType(settingsManager.decodeType)

        // The external h265Enable field feeds setEnableByteVC1. When it is -1, isH265Enable() from
        // settings is used.
        val enableByteVC1 = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.h265Enable != -1){
            mExternalEngineOptionConfig!!.h265Enable
        }else{
            settingsManager.isH265Enable()
        }
        builder.setEnableByteVC1(enableByteVC1)

        builder.setSetMediaCodecAudio(settingsManager.isSetMediaCodecAudio())
        builder.setMediaCodecAsyncModeEnable(settingsManager.mediacodecAsyncModeEnable)

        // Each frame-drop option is resolved separately, so overriding one leaves the other two at
        // their settings values.
        val enableHwDropFrameWhenAvOutsyncing = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableHwDropFrameWhenAvOutsyncing != -1){
            mExternalEngineOptionConfig!!.enableHwDropFrameWhenAvOutsyncing
        }else{
            settingsManager.enableHwDropFrameWhenAVOutSyncing
        }
        builder.setEnableHWDropFrameWhenAVOutsyncing(enableHwDropFrameWhenAvOutsyncing)


        val enableHwDropFrameWhenVOINDropState = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableHwDropFrameWhenVoIsInDropState != -1){
            mExternalEngineOptionConfig!!.enableHwDropFrameWhenVoIsInDropState
        }else{
            settingsManager.enableHwDropFrameWhenVOInDropState
        }
        builder.setEnableHWDropFrameWhenVOIsInDropState(enableHwDropFrameWhenVOINDropState)

        val setCodecFrameDrop = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.setCodecFrameDrop != -1){
            mExternalEngineOptionConfig!!.setCodecFrameDrop
        }else{
            settingsManager.setCodecFramesDrop
        }
        builder.setSetCodecFrameDrop(setCodecFrameDrop)

        builder.setEnableBytevc2DecodeOptimize(settingsManager.enableBytevc2DecodeOptimizeMask)

        return builder.build()
    }

    /**
     * Assembles the general playback options. It mixes settings-only fields, sentinel-checked
     * overrides, and fields that are written only when an external config is present.
     */
    override fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig {
        val builder = BaseEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        // The buffer timeout, video model cache and fallback retry are always read from settings
        // for Container_VideoModel and cannot be overridden.
        builder.setBufferTimeOut(
            settingsManager.getPlayerBufferTimeOut(OptionContainerType.Container_VideoModel)
        )
        val netWorkTimeout = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.playerNetworkTimeout != -1){
            mExternalEngineOptionConfig!!.playerNetworkTimeout
        }else{
            settingsManager.playerNetworkTimeOut
        }
        builder.setNetWorkTimeOut(netWorkTimeout)
        builder.setUseVideoModelCache(
            settingsManager.getUseVideoModelCache(OptionContainerType.Container_VideoModel)
        )
        builder.setUseFallbackRetry(
            settingsManager.getEnableFallbackAPI(OptionContainerType.Container_VideoModel)
        )
        builder.setGetPostionSkipLooper(settingsManager.enableGetPositionSkipLooper)
        builder.setMaxFps(settingsManager.maxFPS)
        builder.setPostPrepare(settingsManager.enableEnginePostPrepare)
        // An empty external string falls back to the container-specific settings string, and any
        // other value wins.
        val networkQualityStr = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.networkQualityVarStr != ""){
            mExternalEngineOptionConfig!!.networkQualityVarStr
        }else{
            settingsManager.getNetworkQualityVarStr(OptionContainerType.Container_VideoModel)
        }
        builder.setNetworkQualityVarStr(networkQualityStr)

        builder.setEnableDirectURLCheck(settingsManager.isVideoCheckUrlEnable)

        // Example: an external positionUpdateInterval of 200 is used as is. A value of -1 reads
        // getPositionUpdateInterval(Container_VideoModel).
        val positionUpdateInterval = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.positionUpdateInterval != -1){
            mExternalEngineOptionConfig!!.positionUpdateInterval
        }else{
            settingsManager.getPositionUpdateInterval(
                OptionContainerType.Container_VideoModel
            )
        }
        builder.setPositionUpdateInterval(positionUpdateInterval)

        builder.setDisableShortSeek(settingsManager.disableShortSeek)
        // These two HLS fields are copied whenever an external config exists, with no sentinel
        // check, so their raw values reach the builder. Without a config their setters are never
        // called.
        if (mExternalEngineOptionConfig != null) {
            builder.setHlsSubDemuxerProbeType(mExternalEngineOptionConfig!!.hlsSubDemuxerProbeType)
            builder.setFormatHLS(mExternalEngineOptionConfig!!.setFormatHls)
            // allowAllExtensions is set only when it is not -1. Otherwise the builder keeps
            // whatever value it already holds.
            if (mExternalEngineOptionConfig!!.allowAllExtensions != -1) {
                builder.setAllowAllExtensions(mExternalEngineOptionConfig!!.allowAllExtensions)
            }
        }
        // The MDL retry count has no settings fallback. It is passed on only when an external
        // config provides a value other than -1.
        if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.mdlRetryCount != -1){
            builder.setMdlRetryCount(mExternalEngineOptionConfig!!.mdlRetryCount)
        }

        // Unlike every other field here, this one is read from the MetaOutsidePlayerSettingManager
        // singleton, not from MetaEngineSettingsManager.
        builder.setFixUrlEncodeDecode(
            MetaOutsidePlayerSettingManager.getInstance().fixEncodeDecodePlayFail
        )

        if (mExternalEngineOptionConfig == null
            || mExternalEngineOptionConfig!!.useSharp != -1){
            builder.setUseSharp(1)
        }
        return builder.build()
    }

    /**
     * Assembles the DASH, BASH, range and DRM options. The ban flag, BASH and MP4 BASH switches,
     * read mode and stream-info skip come from settings, and most range and DRM fields can be
     * overridden per playback.
     */
    override fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig {
        val builder = BashDashEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.getInstance()
        builder.setEnableExoBanDashBash(settingsManager.isExoBanBashDash())
        builder.setEnableBash(settingsManager.videoEnableBash)

        // Example: enableDash = 1 is used directly. enableDash = -1 falls back to
        // settingsManager.videoEnableDash.
        val enableDash = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableDash != -1){
            mExternalEngineOptionConfig!!.enableDash
        }else{
            settingsManager.videoEnableDash
        }
        builder.setEnableDash(enableDash)
        builder.setEnableMp4Bash(settingsManager.shortVideoEnableMp4Bash)
        // The video duration is copied unchecked whenever a config exists. With no config,
        // setVideoDuration is never called.
        if (mExternalEngineOptionConfig != null) {
            builder.setVideoDuration(mExternalEngineOptionConfig!!.videoDuration)
        }

        builder.setReadMode(settingsManager.shortDashReadMode)
        builder.setSkipFindStreamInfo(settingsManager.shortSkipFinfStreamInfo)

        // The index cache, range mode and the video and audio range sizes and times each treat -1
        // as unset. Each falls back to its corresponding short* settings field.
        val enableIndexCache = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableIndexCache != -1){
            mExternalEngineOptionConfig!!.enableIndexCache
        }else{
            settingsManager.shortEnableIndexCache
        }
        builder.setEnableIndexCache(enableIndexCache)

        val rangeMode = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.rangeMode != -1){
            mExternalEngineOptionConfig!!.rangeMode
        }else{
            settingsManager.shortRangeMode
        }
        builder.setRangeMode(rangeMode)

        val videoRangeSize = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.videoRangeSize != -1){
            mExternalEngineOptionConfig!!.videoRangeSize
        }else{
            settingsManager.shortVideoRangeSize
        }
        builder.setVideoRangeSize(videoRangeSize)

        val videoRangeTime = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.videoRangeTime != -1){
            mExternalEngineOptionConfig!!.videoRangeTime
        }else{
            settingsManager.shortVideoRangeTime
        }
        builder.setVideoRangeTime(videoRangeTime)


        val audioRangeSize = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.audioRangeSize != -1){
            mExternalEngineOptionConfig!!.audioRangeSize
        }else{
            settingsManager.shortAudioRangeSize
        }
        builder.setAudioRangeSize(audioRangeSize)


        val audioRangeTime = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.audioRangeTime != -1){
            mExternalEngineOptionConfig!!.audioRangeTime
        }else{
            settingsManager.shortVideoRangeTime
        }
        builder.setAudioRangeTime(audioRangeTime)


        // The DRM switch follows the same -1 rule and falls back to
        // settingsManager.videoEnableDrm.
        val enableDrm = if (mExternalEngineOptionConfig != null
            && mExternalEngineOptionConfig!!.enableDrm != -1){
            mExternalEngineOptionConfig!!.enableDrm
        }else{
            settingsManager.videoEnableDrm
        }
        builder.setEnableDrm(enableDrm)


        // TextUtils.isEmpty counts both null and "" as unset. The other string fields above
        // compare only against "".
        val drmTokenUrlTemplate = if (mExternalEngineOptionConfig != null
            && !TextUtils.isEmpty(mExternalEngineOptionConfig!!.drmTokenUrlTemplate)){
            mExternalEngineOptionConfig!!.drmTokenUrlTemplate
        }else{
            settingsManager.videoDrmTokenUrlTemplate
        }
        builder.setDrmTokenUrlTemplate(drmTokenUrlTemplate)
        return builder.build()
    }
}
