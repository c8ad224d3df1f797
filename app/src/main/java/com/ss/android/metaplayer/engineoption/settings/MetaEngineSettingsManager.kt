/*
 * Serves as the one shared source of player-engine option values, each read from one of fifteen
 * sub-settings objects grouped by area such as load control, hardware decoding, volume balance,
 * subtitles or the open API. Each sub-object is made on first use by a private getter that fills
 * it from the matching string in MetaVideoSDKSettingsManager, while updateSettings can instead
 * create or refresh the objects from a JSON object keyed by config name. Public properties and
 * methods read one field and fall back to a fixed default when the lookup yields null, and the
 * methods taking an OptionContainerType choose a URL or a video-model variant of a setting. A few
 * ExoPlayer and hardware flags are read once and then kept in Int fields, with -1 meaning not yet
 * read. For each sub-object, whichever of its getter or updateSettings runs first decides where it
 * is first filled from.
 */
package com.ss.android.metaplayer.engineoption.settings

import android.net.Uri
import android.text.TextUtils
import com.bytedance.news.common.settings.SettingsManager
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.engineoption.settings.sub.AudioEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.BaseEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.BashDashEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.CDNEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.DNSEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.DynamicEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.DynamicGlobalOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.ExoPlayerEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.HardwareEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.LoadControlEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.RenderEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.ReportEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.SubTitleEngineOptionSettings
import com.ss.android.metaplayer.engineoption.settings.sub.VolumeBalanceEngineOptionSettings
import com.ss.android.metaplayer.mdl.settings.MetaDataLoaderSettingsManager
import com.ss.android.metaplayer.openapi.OpenApiVideoOptionSettings
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager
import com.ss.ttvideoengine.DataLoaderHelper
import org.json.JSONObject

/**
 * 引擎设置管理器
 */
class MetaEngineSettingsManager {

    /**
     * instance and getInstance() both hand out the single object built in Holder. Because the val
     * already produces a JVM getter named getInstance, the function is renamed obtainInstance on
     * the JVM so the two signatures do not clash for Java callers.
     */
    companion object {
        val instance: MetaEngineSettingsManager = Holder.INSTANCE

        @JvmName("obtainInstance")
        fun getInstance(): MetaEngineSettingsManager = instance
    }

    /**
     * The JVM initialises Holder the first time INSTANCE is read, which happens while the
     * companion initialises instance, so the manager is created lazily and only once.
     */
    private object Holder {
        val INSTANCE = MetaEngineSettingsManager()
    }

    /**
     * Each sub-settings field stays null until its private getter or updateSettings creates it;
     * after that the same object is kept and only its contents change. The fields are public and
     * mutable, so setting one back to null makes the next getter call build a fresh object from
     * MetaVideoSDKSettingsManager.
     */
    var mBaseEngineOptionSettings: BaseEngineOptionSettings? = null
    var mDynamicEngineOptionSettings: DynamicEngineOptionSettings? = null
    var mBashDashEngineOptionSettings: BashDashEngineOptionSettings? = null
    var mCDNEngineOptionSettings: CDNEngineOptionSettings? = null
    var mDNSEngineOptionSettings: DNSEngineOptionSettings? = null
    var mExoPlayerEngineOptionSettings: ExoPlayerEngineOptionSettings? = null
    var mHardwareEngineOptionSettings: HardwareEngineOptionSettings? = null
    var mLoadControlEngineOptionSettings: LoadControlEngineOptionSettings? = null
    var mRenderEngineOptionSettings: RenderEngineOptionSettings? = null
    var mReportEngineOptionSettings: ReportEngineOptionSettings? = null
    var mSubTitleEngineOptionSettings: SubTitleEngineOptionSettings? = null
    var mVolumeBalanceEngineOptionSettings: VolumeBalanceEngineOptionSettings? = null
    /**
     * updateSettings has no key for this object, so it is only ever filled through
     * getDynamicGlobalOptionSettings from MetaVideoSDKSettingsManager.
     */
    var mDynamicGlobalOptionSettings: DynamicGlobalOptionSettings? = null
    /**
     * Read by the open-API properties, getOpenApiRefreshHttpUrl, isInNotV2List and
     * isSecretVideoHost.
     */
    var mOpenApiVideoOptionSettings: OpenApiVideoOptionSettings? = null

    /**
     * Read through getAudioOptionConfigSettings, whose name differs from the field's;
     * updateSettings fills it from the metavideo_audio_option_config key.
     */
    var mAudioEngineOptionSettings: AudioEngineOptionSettings? = null

    // ExoPlayer选项
    private var exoBanBashDash = -1
    /**
     * These cached flags use -1 to mean not yet read: the matching is... method copies the
     * sub-setting value once and returns the stored copy from then on, so a later updateSettings
     * does not change them. If the stored setting itself is -1, the cache never fills and every
     * call reads the sub-settings again.
     */
    private var exoCodecReusable = -1
    private var exoCodecAsyncInitEnable = -1
    private var exoAllowMediaCodecHelper = -1
    private var exoHardwareDecodeEnable = -1
    private var exoEnableNativeMDL = -1

    /**
     * Same one-time caching as the ExoPlayer flags, but filled from the hardware sub-settings by
     * isHardwareDecodeEnable, isH265Enable and isSetMediaCodecAudio.
     */
    private var hardwareDecodeEnable = -1
    private var h265Enable = -1
    private var setMediaCodecAudio = -1


    /**
     * A computed property rather than a stored field, so SettingsManager.obtain is called on every
     * access; only the subtitle id getter and setter use it.
     */
    private val mLocalSettings: MetaVideoLocalSettings
        get() = SettingsManager.obtain(MetaVideoLocalSettings::class.java)

    /**
     * True only when the volume-balance settings have metaUrlAudioEffectTypeVM above zero, e.g. 0
     * gives false and 2 gives true. The three audio-effect methods use it to gate their
     * video-model branch. The getter is called twice, but the second call returns the object the
     * first call cached.
     */
    fun enableVMVolumeBalance(): Boolean {
        return getVolumeBalanceEngineOptionSettings() != null
                && getVolumeBalanceEngineOptionSettings()!!.metaUrlAudioEffectTypeVM > 0
    }

    /**
     * From here on each property reads one field from a lazily built sub-settings object and
     * returns the stated default when the lookup yields null; here that default is 0. Nothing is
     * cached by these properties, so every read sees the sub-object's current contents, including
     * changes made by updateSettings.
     */
    val audioAEForbidCompressor: Int
        get() = getVolumeBalanceEngineOptionSettings()?.metaAudioAEForbidCompressor ?: 0

    val audioAETargetLoudness: Float
        get() = getVolumeBalanceEngineOptionSettings()?.metaAudioAETargetLoudness ?: 0f

    /**
     * Consulted by isInNotV2List; null is passed through unchanged.
     */
    val blackListV2: List<String>?
        get() = getOpenApiVideoOptionSettings()?.blackList

    /**
     * Example of the default path: if metaBlockDurationInitial yields null, callers get 500;
     * blockMaxDuration below falls back to 5000 in the same way.
     */
    val blockDurationInitial: Int
        get() = getLoadControlEngineOptionSettings()?.metaBlockDurationInitial ?: 500

    val blockExperimentType: Int
        get() = getLoadControlEngineOptionSettings()?.metaBlockExperimentType ?: 0

    val blockMaxDuration: Int
        get() = getLoadControlEngineOptionSettings()?.metaBlockMaxDuration ?: 5000

    val bufferingDirectlyConfig: Int
        get() = getLoadControlEngineOptionSettings()?.metaBufferingDirectlyConfig ?: 0

    val coldStartVideoVolumeLimit: Float
        get() = getVolumeBalanceEngineOptionSettings()?.firstVideoVolumeLimit ?: 0f

    /**
     * Unlike most hardware options, decodeType falls back to 1 rather than 0.
     */
    val decodeType: Int
        get() = getHardwareEngineOptionSettings()?.metaDecodeType ?: 1

    val disableShortSeek: Int
        get() = getBaseEngineOptionSettings()?.metaDisableShortSeek ?: 0

    val drawAdAETargetLoudness: Float
        get() = getVolumeBalanceEngineOptionSettings()?.metaDrawAdAETargetLoudness ?: 0f

    /**
     * The dynamic option maps are passed through without a default, so callers must handle null.
     * These four global maps come from the dynamic global sub-settings, which updateSettings never
     * touches.
     */
    val dynamicAlgorithmGlobalOptionMap: Map<Int, String>?
        get() = getDynamicGlobalOptionSettings()?.globalAlgorithmOptionMap

    val dynamicFloatGlobalOptionMap: Map<Int, Float>?
        get() = getDynamicGlobalOptionSettings()?.globalFloatOptionMap

    /**
     * This map and dynamicStringEngineOptionMap come from the dynamic engine sub-settings, a
     * different object from the global maps, and that object can be refreshed by updateSettings.
     */
    val dynamicIntEngineOptionMap: HashMap<Int, Int>?
        get() = getDynamicEngineOptionSettings()?.dynamicIntOptionMap

    val dynamicIntGlobalOptionMap: Map<Int, Int>?
        get() = getDynamicGlobalOptionSettings()?.globalIntOptionMap

    val dynamicLongGlobalOptionMap: Map<Int, Long>?
        get() = getDynamicGlobalOptionSettings()?.globalLongOptionMap

    /**
     * Passed through without a default, so it may be null.
     */
    val dynamicRefreshTokenWhiteListV2: List<String>?
        get() = getOpenApiVideoOptionSettings()?.dynamicRefreshTokenWhiteList

    val dynamicStringEngineOptionMap: HashMap<Int, String>?
        get() = getDynamicEngineOptionSettings()?.dynamicStringOptionMap

    val dynamicStringGlobalOptionMap: Map<Int, String>?
        get() = getDynamicGlobalOptionSettings()?.globalStringOptionMap

    val enableBatteryStatusCollect: Int
        get() = getReportEngineOptionSettings()?.metaEnableBatteryStatusCollect ?: 0

    val enableBytevc2DecodeOptimizeMask: Int
        get() = getHardwareEngineOptionSettings()?.metaEnableBytevc2DecodeOptimizeMask ?: 0

    val enableEnginePostPrepare: Int
        get() = getBaseEngineOptionSettings()?.metaEnableEnginePostPrepare ?: 0

    val enableGetPositionSkipLooper: Int
        get() = getBaseEngineOptionSettings()?.metaEnableGetPositionSkipLooper ?: 0

    val enableHwDropFrameWhenAVOutSyncing: Int
        get() = getHardwareEngineOptionSettings()?.metaEnableHwDropFrameWhenAVOutSyncing ?: 0

    val enableHwDropFrameWhenVOInDropState: Int
        get() = getHardwareEngineOptionSettings()?.metaEnableHwDropFrameWhenVOInDropState
            ?: 0

    val enableMetaCheckExo: Int
        get() = getExoPlayerEngineOptionSettings()?.metaEnableExoCheck ?: 0

    val enableMetaForceExo: Int
        get() = getExoPlayerEngineOptionSettings()?.metaForceUseExo ?: 0

    val enableNativeRender: Int
        get() = getRenderEngineOptionSettings()?.metaEnableNativeRender ?: 0

    val enableVideoDynamicBuffer: Int
        get() = getLoadControlEngineOptionSettings()?.metaEnableVideoDynamicBuffer ?: 0

    /**
     * Falls back to 1, so volume balance counts as on when the setting is missing.
     */
    val enableVideoVolumeBalance: Int
        get() = getVolumeBalanceEngineOptionSettings()?.metaEnableVideoVolumeBalance ?: 1

    val enableVideoYV12: Int
        get() = getRenderEngineOptionSettings()?.metaEnableVideoYV12 ?: 0

    val excitingAdAETargetLoudness: Float
        get() = getVolumeBalanceEngineOptionSettings()?.metaExcitingAdAETargetLoudness ?: 0f

    val exoDowngradeOptimization: Int
        get() = getExoPlayerEngineOptionSettings()?.metaExoDowngradeOptimization ?: 0

    val exoLoadControlParams: String
        get() = getExoPlayerEngineOptionSettings()?.metaExoLoadControlParams ?: ""

    /**
     * Both this and supportSpadea fall back to true, while the other open-API booleans fall back
     * to false.
     */
    val fixPlayerCustomStr: Boolean
        get() = getOpenApiVideoOptionSettings()?.fixPlayerCustomStr ?: true

    val loadControlBufferTimeoutConfig: Int
        get() = getLoadControlEngineOptionSettings()?.metaLoadControlBufferTimeoutConfig ?: 0

    /**
     * Falls back to 31 when the base settings leave metaMaxFPS null.
     */
    val maxFPS: Int
        get() = getBaseEngineOptionSettings()?.metaMaxFPS ?: 31

    val mediacodecAsyncModeEnable: Int
        get() = getHardwareEngineOptionSettings()?.metaMediacodecAsyncModeEnable ?: 0

    val netLevelMaxSampleCount: Int
        get() = getReportEngineOptionSettings()?.metaNetLevelMaxSampleCount ?: 500

    /**
     * Falls back to 15; the container-specific buffer timeouts are read separately in
     * getPlayerBufferTimeOut.
     */
    val playerNetworkTimeOut: Int
        get() = getBaseEngineOptionSettings()?.metaNetWorkTimeout ?: 15

    /**
     * Read by isSecretVideoHost only after the host has failed to match
     * MetaVideoSDKContext.defaultSecretHost.
     */
    val secretHostListV2: List<String>?
        get() = getOpenApiVideoOptionSettings()?.secretHostList

    val setCodecFramesDrop: Int
        get() = getHardwareEngineOptionSettings()?.metaSetCodecFramesDrop ?: 0

    /**
     * Falls back to 409600, while shortVideoRangeSize below falls back to 1048576; both range
     * times fall back to 5000.
     */
    val shortAudioRangeSize: Int
        get() = getBashDashEngineOptionSettings()?.metaShortAudioRangeSize ?: 409600

    val shortAudioRangeTIme: Int
        get() = getBashDashEngineOptionSettings()?.metaShortAudioRangeTime ?: 5000

    /**
     * Reads metaShortBashReadMode despite the Dash in the property name, falling back to 2.
     */
    val shortDashReadMode: Int
        get() = getBashDashEngineOptionSettings()?.metaShortBashReadMode ?: 2

    val shortEnableIndexCache: Int
        get() = getBashDashEngineOptionSettings()?.metaShortEnableIndexCache ?: 0

    val shortRangeMode: Int
        get() = getBashDashEngineOptionSettings()?.metaShortRangeMode ?: 0

    /**
     * Reads metaShortSkipFindStreamInfo and falls back to 1.
     */
    val shortSkipFinfStreamInfo: Int
        get() = getBashDashEngineOptionSettings()?.metaShortSkipFindStreamInfo ?: 1

    /**
     * Falls back to -1, as videoEnableDrm does, rather than to 0 or 1.
     */
    val shortVideoEnableMp4Bash: Int
        get() = getBashDashEngineOptionSettings()?.metaShortVideoEnableMp4Bash ?: -1

    val shortVideoRangeSize: Int
        get() = getBashDashEngineOptionSettings()?.metaShortVideoRangeSize ?: 1048576

    val shortVideoRangeTime: Int
        get() = getBashDashEngineOptionSettings()?.metaShortVideoRangeTime ?: 5000

    val supportSpadea: Boolean
        get() = getOpenApiVideoOptionSettings()?.supportSpadea ?: true

    /**
     * Read from the audio sub-settings through getAudioOptionConfigSettings, falling back to 500.
     */
    val ttsPlayerBufferMilli: Int
        get() = getAudioOptionConfigSettings()?.ttsPlayerBufferMilli ?: 500

    val useTextureRender: Int
        get() = getRenderEngineOptionSettings()?.metaUseTextureRender ?: 0

    /**
     * Falls back to an empty string rather than null, as exoLoadControlParams and
     * videoSubtitleSupportIds do.
     */
    val videoDrmTokenUrlTemplate: String
        get() = getBashDashEngineOptionSettings()?.metaDrmTokenUrlTemplate ?: ""

    /**
     * Falls back to 1 while videoEnableDash falls back to 0.
     */
    val videoEnableBash: Int
        get() = getBashDashEngineOptionSettings()?.metaVideoBashEnable ?: 1

    val videoEnableDash: Int
        get() = getBashDashEngineOptionSettings()?.metaVideoDashEnable ?: 0

    val videoEnableDrm: Int
        get() = getBashDashEngineOptionSettings()?.metaEnableDrm ?: -1

    val videoEnginePoolSize: Int
        get() = getBaseEngineOptionSettings()?.videoEnginePoolSize ?: 2

    /**
     * The non-preload value falls back to 1000 and the preload value below to 400.
     */
    val videoInteractionBufferNonPreload: Int
        get() = getLoadControlEngineOptionSettings()?.metaVideoInteractionBufferNonPreload ?: 1000

    val videoInteractionBufferPreload: Int
        get() = getLoadControlEngineOptionSettings()?.metaVideoInteractionBufferPreload ?: 400

    val videoSubtitleEnable: Int
        get() = getSubTitleEngineOptionSettings()?.metaVideoSubtitleEnable ?: 0

    /**
     * Falls back to the fixed host string shown when the subtitle settings leave
     * metaVideoSubtitleHost null.
     */
    val videoSubtitleHost: String
        get() = getSubTitleEngineOptionSettings()?.metaVideoSubtitleHost ?: "subtitle.example"

    val videoSubtitleSupportIds: String
        get() = getSubTitleEngineOptionSettings()?.metaVideoSubtitleSupportIds ?: ""

    /**
     * These three audio flags are Ints despite their is prefix, each falling back to 0.
     */
    val isCalibrationAudioPtsOpt: Int
        get() = getAudioOptionConfigSettings()?.calibrationAudioPtsOpt ?: 0

    val isDisableSpiltVoiceWrite: Int
        get() = getAudioOptionConfigSettings()?.disableSpiltVoiceWrite ?: 0

    val isOnlyPlayAudioOpt: Int
        get() = getAudioOptionConfigSettings()?.onlyPlayAudioOpt ?: 0

    /**
     * Both open-API switches fall back to false when the field yields null.
     */
    val isOpenRevealSwitchV2: Boolean
        get() = getOpenApiVideoOptionSettings()?.isOpenRevealSwitch ?: false

    val isUseOpenApiV2: Boolean
        get() = getOpenApiVideoOptionSettings()?.isUseOpenApiV2 ?: false

    /**
     * Falls back to 1, so URL checking counts as on when the setting is missing.
     */
    val isVideoCheckUrlEnable: Int
        get() {
            return getBaseEngineOptionSettings()?.metaVideoEnableCheckUrl ?: 1
        }

    /**
     * On the first call builds the audio sub-settings and fills it from
     * MetaVideoSDKSettingsManager's metaAudioOptionConfig; later calls return the same object. If
     * updateSettings has already created the object, this source is never read for it. Each
     * private getter below follows the same pattern with its own source.
     */
    private fun getAudioOptionConfigSettings(): AudioEngineOptionSettings? {
        if (mAudioEngineOptionSettings == null) {
            mAudioEngineOptionSettings = AudioEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.metaAudioOptionConfig)
            }
        }
        return mAudioEngineOptionSettings
    }

    /**
     * Backs the largest group of options, including the enable checks, the position interval, the
     * buffer timeouts and the video-model cache flag.
     */
    private fun getBaseEngineOptionSettings(): BaseEngineOptionSettings? {
        if (mBaseEngineOptionSettings == null) {
            mBaseEngineOptionSettings = BaseEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.baseEngineOptionSettings)
            }
        }
        return mBaseEngineOptionSettings
    }

    /**
     * Backs the short-range, bash and dash, DRM and unwatermark options.
     */
    private fun getBashDashEngineOptionSettings(): BashDashEngineOptionSettings? {
        if (mBashDashEngineOptionSettings == null) {
            mBashDashEngineOptionSettings = BashDashEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.bashDashEngineOptionSettings)
            }
        }
        return mBashDashEngineOptionSettings
    }

    /**
     * Backs getEnableDataloader, cDNType when the data-loader settings do not unify the CDN type,
     * and getFirstRangeSize.
     */
    private fun getCDNEngineOptionSettings(): CDNEngineOptionSettings? {
        if (mCDNEngineOptionSettings == null) {
            mCDNEngineOptionSettings = CDNEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.cdnEngineOptionSettings)
            }
        }
        return mCDNEngineOptionSettings
    }

    /**
     * Backs hijack checking, the hijack retry DNS types and the DNS cache flags.
     */
    private fun getDNSEngineOptionSettings(): DNSEngineOptionSettings? {
        if (mDNSEngineOptionSettings == null) {
            mDNSEngineOptionSettings = DNSEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.dnsEngineOptionSettings)
            }
        }
        return mDNSEngineOptionSettings
    }

    private fun getDynamicEngineOptionSettings(): DynamicEngineOptionSettings? {
        if (mDynamicEngineOptionSettings == null) {
            mDynamicEngineOptionSettings = DynamicEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.dynamicEngineOptionSettings)
            }
        }
        return mDynamicEngineOptionSettings
    }

    /**
     * The only place the dynamic global sub-settings are ever filled, because updateSettings has
     * no key for them.
     */
    private fun getDynamicGlobalOptionSettings(): DynamicGlobalOptionSettings? {
        if (mDynamicGlobalOptionSettings == null) {
            mDynamicGlobalOptionSettings = DynamicGlobalOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.dynamicGlobalOptionSettings)
            }
        }
        return mDynamicGlobalOptionSettings
    }

    /**
     * Its values are read fresh by the properties but copied once by the isExo* methods.
     */
    private fun getExoPlayerEngineOptionSettings(): ExoPlayerEngineOptionSettings? {
        if (mExoPlayerEngineOptionSettings == null) {
            mExoPlayerEngineOptionSettings = ExoPlayerEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.exoPlayerEngineOptionSettings)
            }
        }
        return mExoPlayerEngineOptionSettings
    }

    private fun getHardwareEngineOptionSettings(): HardwareEngineOptionSettings? {
        if (mHardwareEngineOptionSettings == null) {
            mHardwareEngineOptionSettings = HardwareEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.hardwareEngineOptionSettings)
            }
        }
        return mHardwareEngineOptionSettings
    }

    private fun getLoadControlEngineOptionSettings(): LoadControlEngineOptionSettings? {
        if (mLoadControlEngineOptionSettings == null) {
            mLoadControlEngineOptionSettings = LoadControlEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.loadControlEngineOptionSettings)
            }
        }
        return mLoadControlEngineOptionSettings
    }

    /**
     * Backs the open-API lists and switches and getOpenApiRefreshHttpUrl.
     */
    private fun getOpenApiVideoOptionSettings(): OpenApiVideoOptionSettings? {
        if (mOpenApiVideoOptionSettings == null) {
            mOpenApiVideoOptionSettings = OpenApiVideoOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.openApiVideoOptionSettings)
            }
        }
        return mOpenApiVideoOptionSettings
    }

    private fun getRenderEngineOptionSettings(): RenderEngineOptionSettings? {
        if (mRenderEngineOptionSettings == null) {
            mRenderEngineOptionSettings = RenderEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.renderEngineOptionSettings)
            }
        }
        return mRenderEngineOptionSettings
    }

    private fun getReportEngineOptionSettings(): ReportEngineOptionSettings? {
        if (mReportEngineOptionSettings == null) {
            mReportEngineOptionSettings = ReportEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.reportEngineOptionSettings)
            }
        }
        return mReportEngineOptionSettings
    }

    private fun getSubTitleEngineOptionSettings(): SubTitleEngineOptionSettings? {
        if (mSubTitleEngineOptionSettings == null) {
            mSubTitleEngineOptionSettings = SubTitleEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.subTitleEngineOptionSettings)
            }
        }
        return mSubTitleEngineOptionSettings
    }

    /**
     * Backs every loudness, compressor and audio-effect option, including the VM gate in
     * enableVMVolumeBalance.
     */
    private fun getVolumeBalanceEngineOptionSettings(): VolumeBalanceEngineOptionSettings? {
        if (mVolumeBalanceEngineOptionSettings == null) {
            mVolumeBalanceEngineOptionSettings = VolumeBalanceEngineOptionSettings()?.apply {
                updateSettings(MetaVideoSDKSettingsManager.instance.volumeBalanceEngineOptionSettings)
            }
        }
        return mVolumeBalanceEngineOptionSettings
    }

    /**
     * These enable checks return true only when the flag equals exactly 1; any other value such as
     * 2 or -1 gives false. The getter runs twice, but the null test and the !! read see the same
     * cached object.
     */
    fun enableAsyncGetPosition(): Boolean {
        return getBaseEngineOptionSettings() != null && getBaseEngineOptionSettings()!!.enableAsyncGetPosition == 1
    }

    fun enableColdStartPlayingVolumeMonitor(): Boolean {
        return getVolumeBalanceEngineOptionSettings() != null && getVolumeBalanceEngineOptionSettings()!!.monitorFirstPlayingVolumeChange == 1
    }

    fun enableMonitorVolumeChange(): Boolean {
        return getVolumeBalanceEngineOptionSettings() != null && getVolumeBalanceEngineOptionSettings()!!.monitorVolumeChange == 1
    }

    fun enableNetworkClient(): Boolean {
        return getBaseEngineOptionSettings() != null && getBaseEngineOptionSettings()!!.enableNetworkClient == 1
    }

    fun enablePlayerCacheController(): Boolean {
        return getBaseEngineOptionSettings() != null && getBaseEngineOptionSettings()!!.enablePlayerCacheController == 1
    }

    fun enableV1VideoModelNeedFitterInfo(): Boolean {
        return getBaseEngineOptionSettings() != null && getBaseEngineOptionSettings()!!.enableV1VideoModelNeedFitterInfo == 1
    }

    fun enableVideoEnginePool(): Boolean {
        return getBaseEngineOptionSettings() != null && getBaseEngineOptionSettings()!!.enableVideoEnginePool == 1
    }

    /**
     * Reads from the bash and dash sub-settings rather than the base settings like the checks
     * above it.
     */
    fun enableVideoUnWaterMark(): Boolean {
        return getBashDashEngineOptionSettings() != null && getBashDashEngineOptionSettings()!!.metaVideoUnwaterEnable == 1
    }


    /**
     * Falls back to 0.90 when metaBlockIncrementFactor yields null.
     */
    fun getBlockIncrementFactor(): Double {
        return getLoadControlEngineOptionSettings()?.metaBlockIncrementFactor ?: 0.90
    }

    /**
     * Returns 1 only when the CDN settings turn the data loader on with metaDataLoaderEnabled
     * equal to 1 and DataLoaderHelper reports its loader running; e.g. enabled 1 but not running
     * gives 0. The running check is made on every call, so the result can change with no settings
     * update.
     */
    fun getEnableDataloader(): Int {
        val cdnSettings = getCDNEngineOptionSettings()
        val mdlEnabled = cdnSettings?.metaDataLoaderEnabled ?: 0
        val running = DataLoaderHelper.getDataLoader().isRunning
        return if (mdlEnabled == 1 && running) 1 else 0
    }

    /**
     * True only when metaEnableDecoderAsync equals exactly 1.
     */
    fun getEnableDecoderAsync(): Boolean {
        val hwSettings = getHardwareEngineOptionSettings()
        return hwSettings != null && hwSettings.metaEnableDecoderAsync == 1
    }
    /**
     * A locally stored subtitle id wins over remote settings; -9999 marks no local choice, and
     * then metaVideoSubtitlePriorityId is used, or 1 if that yields null. E.g. a local 3 returns
     * 3, while a local -9999 with a remote 5 returns 5.
     */
    fun getVideoSubtitlePriorityId(): Int {
        var subTitlePriorityId = mLocalSettings.getVideoSubtitleId()
        if (subTitlePriorityId == -9999) { // 业务方默认
            subTitlePriorityId = getSubTitleEngineOptionSettings()?.metaVideoSubtitlePriorityId
                ?: 1
        }
        return subTitlePriorityId
    }

    /**
     * Read once and then cached, falling back to 0.
     */
    fun isExoAllowMediaCodecHelper(): Int {
        if (exoAllowMediaCodecHelper == -1) {
            exoAllowMediaCodecHelper =
                getExoPlayerEngineOptionSettings()?.metaExoAllowMediaCodecHelper ?: 0
        }
        return exoAllowMediaCodecHelper
    }

    /**
     * Reads metaVMExoBanDashBash once and caches it, falling back to 0.
     */
    fun isExoBanBashDash(): Int {
        if (exoBanBashDash == -1) {
            exoBanBashDash = getExoPlayerEngineOptionSettings()?.metaVMExoBanDashBash ?: 0
        }
        return exoBanBashDash
    }

    /**
     * Falls back to 1, as isExoCodecReusable does, so both count as on when the setting is
     * missing.
     */
    fun isExoCodecAsyncInitEnable(): Int {
        if (exoCodecAsyncInitEnable == -1) {
            exoCodecAsyncInitEnable =
                getExoPlayerEngineOptionSettings()?.metaExoCodecAsyncInitEnable ?: 1
        }
        return exoCodecAsyncInitEnable
    }

    fun isExoCodecReusable(): Int {
        if (exoCodecReusable == -1) {
            exoCodecReusable = getExoPlayerEngineOptionSettings()?.metaExoCodecReusable ?: 1
        }
        return exoCodecReusable
    }

    fun isExoEnableNativeMDL(): Int {
        if (exoEnableNativeMDL == -1) {
            exoEnableNativeMDL =
                getExoPlayerEngineOptionSettings()?.metaExoEnableNativeMDL ?: 0
        }
        return exoEnableNativeMDL
    }

    fun isExoHardwareDecodeEnable(): Int {
        if (exoHardwareDecodeEnable == -1) {
            exoHardwareDecodeEnable =
                getExoPlayerEngineOptionSettings()?.metaExoHardwareDecodeEnable ?: 0
        }
        return exoHardwareDecodeEnable
    }

    /**
     * Falls back to 1 while the other two cached hardware flags fall back to 0.
     */
    fun isH265Enable(): Int {
        if (h265Enable == -1) {
            val hwSettings = getHardwareEngineOptionSettings()
            h265Enable = hwSettings?.metaH265Enable ?: 1
        }
        return h265Enable
    }

    fun isHardwareDecodeEnable(): Int {
        if (hardwareDecodeEnable == -1) {
            val hwSettings = getHardwareEngineOptionSettings()
            hardwareDecodeEnable = hwSettings?.metaHardwareDecodeEnable ?: 0
        }
        return hardwareDecodeEnable
    }

    fun isSetMediaCodecAudio(): Int {
        if (setMediaCodecAudio == -1) {
            val hwSettings = getHardwareEngineOptionSettings()
            setMediaCodecAudio = hwSettings?.metaSetMediaCodecAudio ?: 0
        }
        return setMediaCodecAudio
    }

    /**
     * When MetaDataLoaderSettingsManager asks for a unified CDN type, its mdlCdnType is returned
     * and the engine CDN settings are not read; otherwise metaCdnType is used, or 0 if it yields
     * null. The flag is checked on every read.
     */
    val cDNType: Int
        get() {
            return if (MetaDataLoaderSettingsManager.instance.mdlUseUnifyCdnType) {
                MetaDataLoaderSettingsManager.instance.mdlCdnType
            } else {
                getCDNEngineOptionSettings()?.metaCdnType ?: 0
            }
        }

    /**
     * Stores the choice locally so getVideoSubtitlePriorityId returns it ahead of remote settings;
     * storing -9999 makes it fall back to the remote value again.
     */
    fun setVideoSubtitlePriorityId(subTitleId: Int) {
        mLocalSettings.setVideoSubtitleId(subTitleId)
    }

    /**
     * Container_Url always gets 0 without reading settings; every other container type reads
     * metaVideoCheckHijack, falling back to 0.
     */
    fun getCheckHiJack(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return 0
        } else {
            return getDNSEngineOptionSettings()?.metaVideoCheckHijack ?: 0
        }
    }

    /**
     * Container_Url always gets 0, while other types read metaVMFallbackAPIRetry and fall back to
     * 1, so fallback retry counts as on when the setting is missing.
     */
    fun getEnableFallbackAPI(containerType: OptionContainerType): Int {
        return if (containerType == OptionContainerType.Container_Url) {
            0
        } else {
            getBaseEngineOptionSettings()?.metaVMFallbackAPIRetry ?: 1
        }
    }

    /**
     * Container_Url always gets 0; other types read metaVMP2pCDNFirstRangeSize from the CDN
     * settings, falling back to 0.
     */
    fun getFirstRangeSize(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return 0
        } else {
            return getCDNEngineOptionSettings()?.metaVMP2pCDNFirstRangeSize ?: 0
        }
    }

    /**
     * Container_Url always gets 0; other types read the backup DNS type, falling back to 0.
     */
    fun getHiJackRetryBackupDNSType(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return 0
        } else {
            return getDNSEngineOptionSettings()?.metaHijackRetryBackupDnsType ?: 0
        }
    }

    /**
     * Returns 2 both for Container_Url and as the fallback for other types, so only a stored
     * metaHijackRetryMainDnsType can change it.
     */
    fun getHiJackRetryMainDNSType(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return 2
        } else {
            return getDNSEngineOptionSettings()?.metaHijackRetryMainDnsType ?: 2
        }
    }

    /**
     * Only Container_Url reads metaUrlNetworkQualityVarStr; every other container type gets null.
     */
    fun getNetworkQualityVarStr(containerType: OptionContainerType): String? {
        var str: String? = null
        if (containerType == OptionContainerType.Container_Url) {
            str = getBaseEngineOptionSettings()?.metaUrlNetworkQualityVarStr
        }
        return str
    }

    /**
     * Starts from OpenApiVideoOptionSettings.defaultURL and replaces it only when
     * getRefreshTokenUrl returns non-null for apiVersion; e.g. a null result for version 2 keeps
     * defaultURL.
     */
    fun getOpenApiRefreshHttpUrl(apiVersion: Int): String? {
        var url: String? = OpenApiVideoOptionSettings.defaultURL
        if (getOpenApiVideoOptionSettings() != null) {
            url = getOpenApiVideoOptionSettings()?.getRefreshTokenUrl(apiVersion) ?: url
        }
        return url
    }

    /**
     * Container_Url always gets 0; other types read metaVMUseVideoModelCache, falling back to 1.
     */
    fun getUseVideoModelCache(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return 0
        } else {
            return getBaseEngineOptionSettings()?.metaVMUseVideoModelCache ?: 1
        }
    }

    /**
     * Null or empty names are never on the list. Otherwise the name is checked against blackListV2
     * read from the shared instance, not from the receiver, and a null list gives false.
     */
    fun isInNotV2List(categoryName: String?): Boolean {
        var list: List<String>? = null
        if (TextUtils.isEmpty(categoryName)) {
            return false
        }
        list = instance.blackListV2
        if (list != null) {
            return list.contains(categoryName)
        }
        return false
    }

    /**
     * URL containers read the URL value directly. Video-model containers read the VM value only
     * when enableVMVolumeBalance is true, meaning metaUrlAudioEffectTypeVM is above 0, and every
     * other case returns 0. E.g. a video model with effect type VM 0 gets 0 even if
     * metaUrlAEForbidCompressorVM is set.
     */
    fun getAEForbidCompressor(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            // The elvis return leaves the method with 0 if the getter yields null.
            val volumeBalensSettings = getVolumeBalanceEngineOptionSettings() ?: return 0
            return volumeBalensSettings.metaUrlAEForbidCompressor
        }
        if (containerType == OptionContainerType.Container_VideoModel && enableVMVolumeBalance() && getVolumeBalanceEngineOptionSettings() != null) {
            return getVolumeBalanceEngineOptionSettings()!!.metaUrlAEForbidCompressorVM
        }
        return 0
    }

    /**
     * Same URL and video-model split as getAEForbidCompressor, with 0f in place of 0 for every
     * fallback.
     */
    fun getAETargetLoudness(containerType: OptionContainerType): Float {
        if (containerType == OptionContainerType.Container_Url) {
            val volumeBalensSettings = getVolumeBalanceEngineOptionSettings()
            return volumeBalensSettings?.metaUrlAETargetLoudness ?: 0f
        }
        if (containerType == OptionContainerType.Container_VideoModel && enableVMVolumeBalance()) {
            return getVolumeBalanceEngineOptionSettings()?.metaUrlAETargetLoudnessVM ?: 0f
        }
        return 0f
    }

    /**
     * On the video-model branch the returned metaUrlAudioEffectTypeVM is the field
     * enableVMVolumeBalance has just tested, so it is above 0 whenever that branch is taken.
     */
    fun getAudioEffectType(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            val volumeBalensSettings = getVolumeBalanceEngineOptionSettings() ?: return 0
            return volumeBalensSettings.metaUrlAudioEffectType
        }
        if (containerType == OptionContainerType.Container_VideoModel && enableVMVolumeBalance() && getVolumeBalanceEngineOptionSettings() != null) {
            return getVolumeBalanceEngineOptionSettings()!!.metaUrlAudioEffectTypeVM
        }
        return 0
    }

    /**
     * URL containers fall back to 10 and every other container type to 30 when the matching
     * timeout yields null.
     */
    fun getPlayerBufferTimeOut(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            val baseSetting = getBaseEngineOptionSettings()
            return baseSetting?.metaUrlBufferTimeout ?: 10
        } else {
            val baseSetting = getBaseEngineOptionSettings()
            return baseSetting?.metaVMBufferTimeout ?: 30
        }
    }

    /**
     * Any container type other than Container_Url, not only video models, reads the VM interval;
     * both fall back to 0.
     */
    fun getPositionUpdateInterval(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return getBaseEngineOptionSettings()?.metaUrlPositionUpdateInterval ?: 0
        } else {
            return getBaseEngineOptionSettings()?.metaVMPositionUpdateInterval ?: 0
        }
    }

    /**
     * URL and non-URL containers read separate log flags, each falling back to 0.
     */
    fun getTTMPlayerLogEnable(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return getReportEngineOptionSettings()?.metaUrlTTMPlayerLogEnable ?: 0
        } else {
            return getReportEngineOptionSettings()?.metaVMTTMPlayerLogEnable ?: 0
        }
    }

    /**
     * URL and non-URL containers read separate DNS cache flags, each falling back to 0.
     */
    fun getUseDnsCache(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return getDNSEngineOptionSettings()?.metaUrlUseDNSCache ?: 0
        } else {
            return getDNSEngineOptionSettings()?.metaVMUseDNSCache ?: 0
        }
    }

    /**
     * Both the URL and the non-URL interval fall back to 1000.
     */
    fun getVideoNetLevelSampleInterval(containerType: OptionContainerType): Int {
        if (containerType == OptionContainerType.Container_Url) {
            return getReportEngineOptionSettings()?.metaUrlVideoNetLevelSampleInterval ?: 1000
        } else {
            return getReportEngineOptionSettings()?.metaVMVideoNetLevelSampleInterval ?: 1000
        }
    }

    fun isSecretVideoHost(httpsUrl: String?): Boolean {
        var isSecretHost: Boolean = false
        if (httpsUrl != null) {
            val uri = Uri.parse(httpsUrl)
            val host = uri?.getHost();
            if (host != null) {
                if (host == MetaVideoSDKContext.defaultSecretHost) {
                    isSecretHost = true
                } else {
                    val hostList = instance.secretHostListV2
                    isSecretHost = hostList != null
                            && hostList.contains(host)
                }
            }
        }
        return isSecretHost
    }


    /**
     * For each of fourteen known keys present in the JSON, creates the matching sub-settings
     * object if it is absent and passes that key's string value to its updateSettings; absent keys
     * leave their objects untouched. Objects created here are never then filled from
     * MetaVideoSDKSettingsManager by the lazy getters. The cached Int flags are not reset, so the
     * isExo*, isH265Enable, isHardwareDecodeEnable and isSetMediaCodecAudio methods keep any value
     * already read.
     */
    fun updateSettings(metaVideoSDKSettings: JSONObject) {
        // optString hands over the value as a string, so a nested JSON object arrives as its text
        // form.
        if (metaVideoSDKSettings.has("metavideo_base_engineoption_config")) {
            if (mBaseEngineOptionSettings == null) {
                mBaseEngineOptionSettings = BaseEngineOptionSettings()
            }
            mBaseEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_base_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_dynamic_engine_option_config")) {
            if (mDynamicEngineOptionSettings == null) {
                mDynamicEngineOptionSettings = DynamicEngineOptionSettings()
            }
            mDynamicEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_dynamic_engine_option_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_bash_dash_engineoption_config")) {
            if (mBashDashEngineOptionSettings == null) {
                mBashDashEngineOptionSettings = BashDashEngineOptionSettings()
            }
            mBashDashEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_bash_dash_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_cdn_engineoption_config")) {
            if (mCDNEngineOptionSettings == null) {
                mCDNEngineOptionSettings = CDNEngineOptionSettings()
            }
            mCDNEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_cdn_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_dns_engineoption_config")) {
            if (mDNSEngineOptionSettings == null) {
                mDNSEngineOptionSettings = DNSEngineOptionSettings()
            }
            mDNSEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_dns_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_exoplayer_engineoption_config")) {
            if (mExoPlayerEngineOptionSettings == null) {
                mExoPlayerEngineOptionSettings = ExoPlayerEngineOptionSettings()
            }
            mExoPlayerEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_exoplayer_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_hardware_engineoption_config")) {
            if (mHardwareEngineOptionSettings == null) {
                mHardwareEngineOptionSettings = HardwareEngineOptionSettings()
            }
            mHardwareEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_hardware_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_loadcontrol_engineoption_config")) {
            if (mLoadControlEngineOptionSettings == null) {
                mLoadControlEngineOptionSettings = LoadControlEngineOptionSettings()
            }
            mLoadControlEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_loadcontrol_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_render_engineoption_config")) {
            if (mRenderEngineOptionSettings == null) {
                mRenderEngineOptionSettings = RenderEngineOptionSettings()
            }
            mRenderEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_render_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_report_engineoption_config")) {
            if (mReportEngineOptionSettings == null) {
                mReportEngineOptionSettings = ReportEngineOptionSettings()
            }
            mReportEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_report_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_subtitle_engineoption_config")) {
            if (mSubTitleEngineOptionSettings == null) {
                mSubTitleEngineOptionSettings = SubTitleEngineOptionSettings()
            }
            mSubTitleEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_subtitle_engineoption_config")
            )
        }
        if (metaVideoSDKSettings.has("metavideo_volume_balance_engineoption_config")) {
            if (mVolumeBalanceEngineOptionSettings == null) {
                mVolumeBalanceEngineOptionSettings = VolumeBalanceEngineOptionSettings()
            }
            mVolumeBalanceEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_volume_balance_engineoption_config")
            )
        }
        // The open-API key lacks the engineoption part found in most other keys, so its name must
        // match exactly as written.
        if (metaVideoSDKSettings.has("metavideo_openapi_config")) {
            if (mOpenApiVideoOptionSettings == null) {
                mOpenApiVideoOptionSettings = OpenApiVideoOptionSettings()
            }
            mOpenApiVideoOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_openapi_config")
            )
        }
        // The last key handled; it fills the same object that getAudioOptionConfigSettings
        // returns.
        if (metaVideoSDKSettings.has("metavideo_audio_option_config")) {
            if (mAudioEngineOptionSettings == null) {
                mAudioEngineOptionSettings = AudioEngineOptionSettings()
            }
            mAudioEngineOptionSettings?.updateSettings(
                metaVideoSDKSettings.optString("metavideo_audio_option_config")
            )
        }
    }
}
