/*
 * Exposes playback feature switches and tuning values from one shared instance. Nearly every
 * getter reads through getMetaLibraSettings, which builds a MetaLibraBusinessSettings on its first
 * call and fills it from MetaVideoSDKSettingsManager; after that the same object is reused and
 * this class never rebuilds it. Integer flags become Booleans by comparing with 1, so 0, 2 or a
 * missing value all read as false, and nullable fields fall back to fixed defaults. Pre-strategy
 * configs come from a second cache, MetaPreBusinessSettings, built the same way. Three values are
 * captured once in init, and isReusePlayerByExtend is the only value set from outside.
 */
package com.ss.android.metaplayer.settings

import com.ss.android.metaplayer.settings.ad.MetaUseInAdConfig
import com.ss.android.metaplayer.settings.metabug.MetaMixVideoBugFixConfig

/**
 * Callers reach the single instance through the companion, so every caller sees the same cached
 * settings objects and the same init-time values.
 */
class MetaLibraSettingsManager {

    companion object {
        /**
         * Holder.INSTANCE is created when Holder is first loaded, and JVM class initialization
         * builds it only once.
         */
        val instance: MetaLibraSettingsManager = Holder.INSTANCE

        /**
         * The companion property instance already compiles to a JVM getter named getInstance, so
         * this function needs a different JVM name to avoid a clash; Java callers use
         * obtainInstance() and Kotlin callers use getInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): MetaLibraSettingsManager = instance
    }

    private object Holder {
        val INSTANCE = MetaLibraSettingsManager()
    }

    /**
     * Null until the first getMetaLibraSettings call, then kept for the life of the singleton. The
     * shown code never resets it.
     */
    private var mMetaLibraBusinessSettings: MetaLibraBusinessSettings? = null
    /**
     * Filled only on the first getPreStrategyConfig call, because init does not read it.
     */
    private var mMetaPreBusinessSettings: MetaPreBusinessSettings? = null
    /**
     * Starts false and changes only through setReusePlayerByExtend. No setting is read for it.
     */
    private var isReusePlayerByExtend = false
    public fun setReusePlayerByExtend(isReusePlayerByExtend: Boolean)  {
        this.isReusePlayerByExtend = isReusePlayerByExtend
    }
    /**
     * Returns the value stored at construction, so later changes to the underlying settings do not
     * affect it.
     */
    public fun getFixResumeTimeout(): Boolean = fixResumeTimeout

    /**
     * True only when the setting equals 1. For example, 1 gives true, while 0, 2 or null give
     * false.
     */
    private val fixResumeTimeout: Boolean

    /**
     * Becomes an empty list when the settings object or its list is null, so callers never see
     * null.
     */
    private val forceDirectUrlHttpsTagSet: List<String>

    /**
     * Set once in init with the same empty-list fallback as the tag list above.
     */
    private val forceDirectUrlHttpsDomianExemptionSet: List<String>

    fun getForceDirectUrlHttpsDomianExemptionSet(): List<String> {
        return forceDirectUrlHttpsDomianExemptionSet
    }

    public fun getForceDirectUrlHttpsTagSet(): List<String> {
        return forceDirectUrlHttpsTagSet
    }

    fun isReusePlayerByExtend(): Boolean {
        return isReusePlayerByExtend
    }

    /**
     * This block must stay below the field declarations. Kotlin runs initializers in textual
     * order, so if it came first, the later "= null" initializer would erase the cache that
     * getMetaLibraSettings builds here, and the next getter would build it again. The first call
     * here also means the SDK manager must already hold its settings when the singleton is first
     * used.
     */
    init {
        // A null settings object gives null == 1, which is false rather than an exception.
        fixResumeTimeout = getMetaLibraSettings()?.fixResumeTimeout == 1
        forceDirectUrlHttpsTagSet = getMetaLibraSettings()?.forceDirectUrlHttpsTagSet ?: mutableListOf()
        forceDirectUrlHttpsDomianExemptionSet = getMetaLibraSettings()?.forceDirectUrlHttpsDomianExemptionSet ?: mutableListOf()
    }

    /**
     * getMetaLibraSettings stores a new object before it returns, so in practice the ?: fallback
     * here applies when the field itself is null.
     */
    public fun getFixGetClarityListError(): Boolean {
        return getMetaLibraSettings()?.fixGetClarityListError ?: false
    }

    public fun getFixMetaWindow(): Boolean {
        return getMetaLibraSettings()?.fixMetaWindow ?: false
    }

    public fun getFixOldMixViewNPE(): Boolean {
        return getMetaLibraSettings()?.fixOldMixViewNPE ?: false
    }

    public fun getFixPreRenderVideoSize(): Boolean {
        return getMetaLibraSettings()?.fixPreRenderVideoSize ?: false
    }

    public fun getForceInitEventHelper(): Boolean {
        return getMetaLibraSettings()?.forceInitEventHelper ?: false
    }

    public fun getForceResetEngineListener(): Boolean {
        return getMetaLibraSettings()?.forceResetEngineListener ?: false
    }

    public fun getIgnoreSurfaceChangeWhenResume(): Boolean {
        return getMetaLibraSettings()?.ignoreSurfaceChangeWhenResume ?: false
    }

    /**
     * Passes the raw integer through unchanged, defaulting to 0. Any meaning beyond that is
     * decided by the caller.
     */
    public fun getMetaBluetoothHeadsetHeadsetButtonEnable(): Int {
        return getMetaLibraSettings()?.metaBluetoothHeadsetHeadsetButtonEnable ?: 0
    }

    public fun getMetaCoverOpt(): Boolean {
        return getMetaLibraSettings()?.metaCoverOpt ?: false
    }

    public fun getMetaHeadsetButtonEnable(): Int {
        return getMetaLibraSettings()?.metaHeadsetButtonEnable ?: 0
    }

    /**
     * May return null. Many getters below read sub-fields of this same config and treat a null
     * config as false.
     */
    public fun getMetaMixVideoBugFixConfig(): MetaMixVideoBugFixConfig? {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig
    }

    public fun getMetaNewSeamlessSwitch(): Boolean {
        return getMetaLibraSettings()?.metaNewSeamlessSwitch ?: false
    }

    public fun getMetaNewSeamlessSwitchForAD(): Boolean {
        return getMetaLibraSettings()?.metaNewSeamlessSwitchForAD ?: false
    }

    public fun getMetaRetryLevel(): Int {
        return getMetaLibraSettings()?.metaRetryLevel ?: 0
    }

    /**
     * Defaults to 1, unlike the other integer getters, which default to 0.
     */
    public fun getMetaRetryMaxCount(): Int {
        return getMetaLibraSettings()?.metaRetryMaxCount ?: 1
    }

    public fun getMetaReusePlayer(): Boolean {
        return getMetaLibraSettings()?.metaReusePlayer ?: false
    }

    public fun getMetaReusePlayerInMix(): Boolean {
        return getMetaLibraSettings()?.metaReusePlayerInMix ?: false
    }

    /**
     * Falls back to 300 when the field is null.
     */
    public fun getMetaUrlValidOverTime(): Int {
        return getMetaLibraSettings()?.metaUrlValidOverTime ?: 300
    }

    public fun getMetaUseGlobalPool(): Boolean {
        return getMetaLibraSettings()?.metaUseGlobalPool ?: false
    }

    public fun getMetaUseInAd(): Boolean {
        return getMetaLibraSettings()?.metaUseInAd ?: false
    }

    public fun getMetaUseInAdWithPreCodeOpt(): Boolean {
        return getMetaLibraSettings()?.metaUseInAdWithPreCodeOpt ?: false
    }

    public fun getMetaUseInAdWithSrOpt(): Boolean{
        return getMetaLibraSettings()?.metaUseInAdWithSrOpt ?: false
    }

    public fun getMetaUseInMix(): Boolean {
        return getMetaLibraSettings()?.metaUseInMix ?: false
    }

    public fun getMetaUseSrOptInMix(): Boolean {
        return getMetaLibraSettings()?.metaUseSrOptInMix ?: false
    }

    // Created lazily and filled from the SDK-wide settings on first access.
    private fun getMetaLibraSettings(): MetaLibraBusinessSettings? {
        // This only checks for null, so the SDK settings are copied in at most once by this path.
        // Values the SDK manager receives later are not requested again.
        if (mMetaLibraBusinessSettings == null) {
            mMetaLibraBusinessSettings = MetaLibraBusinessSettings()
            mMetaLibraBusinessSettings?.updateSettings(
                MetaVideoSDKSettingsManager.getInstance().metaLibraBusinessSettings
            )
        }
        return mMetaLibraBusinessSettings
    }

    /**
     * Works like getMetaLibraSettings, but reads the SDK manager's pre-business settings instead.
     */
    private fun getMetaPreStrategySettings(): MetaPreBusinessSettings? {
        if (mMetaPreBusinessSettings == null) {
            mMetaPreBusinessSettings = MetaPreBusinessSettings()
            mMetaPreBusinessSettings?.updateSettings(
                MetaVideoSDKSettingsManager.getInstance().metaPreBusinessSettings
            )
        }
        return mMetaPreBusinessSettings
    }

    /**
     * The named lookup is delegated to the settings object, and 0 is returned if it yields null.
     */
    public fun getAutoStrategy(name: String): Int {
        return getMetaLibraSettings()?.getAutoStrategy(name) ?: 0
    }

    /**
     * Works like getAutoStrategy, but returns a Boolean that defaults to false.
     */
    public fun isAutoEnable(name: String): Boolean {
        return getMetaLibraSettings()?.isAutoEnable(name) ?: false
    }

    public fun getBanPlayerSeamlessSwitch(): Boolean
    {
        // Comparing the nullable Int with 1 keeps null, 0 and any other value from turning the ban
        // on.
        return getMetaLibraSettings()?.banPlayerSeamlessSwitch == 1
    }

    public fun getCanNativeRenderRebuild(): Boolean {
        return getMetaLibraSettings()?.canNativeRenderRebuild == 1
    }

    public fun getEnableFixMDLXTTTokenBug(): Boolean {
        return getMetaLibraSettings()?.enableFixMDLXTTTokenBug == 1
    }

    public fun getEnableFixMediaPlayerNetClientBug(): Boolean {
        return getMetaLibraSettings()?.enableFixMediaPlayerNetClientBug == 1
    }

    public fun getEnableForceBanVideoModelAutoRetry(): Boolean {
        return getMetaLibraSettings()?.enableForceBanVideoModelAutoRetry == 1
    }

    public fun getEnableMetaMixPauseBeforeRelease(): Boolean {
        return getMetaLibraSettings()?.enableMetaMixPauseBeforeRelease == 1
    }

    public fun getEnableMixVideoAsyncInitFromCodec(): Boolean {
        return getMetaLibraSettings()?.enableMixVideoAsyncInitFromCodec == 1
    }

    /**
     * Reads the forceUseOuterResolution field, even though the method name differs.
     */
    public fun getEnableUseOuterResolution(): Boolean {
        return getMetaLibraSettings()?.forceUseOuterResolution == 1
    }

    public fun getFeedAdUseLowSr(): Boolean {
        // Safe calls chain through two levels, so a missing metaMixVideoBugFixConfig gives false
        // without a null check.
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.feedAdUseLowSr == 1
    }

    public fun getFeedAdUseSharp(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.feedAdUseSharp == 1
    }

    public fun getFeedListVideoForceUseResolution(): Boolean {
        // This reads metaUseInAdConfig, not metaMixVideoBugFixConfig. A missing config gives false
        // here.
        return getMetaLibraSettings()?.metaUseInAdConfig?.forceUseResolution ?: false
    }

    public fun getFeedListVideoForceUseTargetResolution(): String {
        // Returns an empty string instead of null when the config or its field is absent.
        return getMetaLibraSettings()?.metaUseInAdConfig?.forceUseTargetResolution ?: ""
    }

    public fun getFeedListVideoUseLowResolution(): Boolean {
        return getMetaLibraSettings()?.metaUseInAdConfig?.useLowResolution ?: false
    }

    public fun getFixADReleaseInFeed(): Boolean {
        return getMetaLibraSettings()?.fixADReleaseInFeed == 1
    }

    public fun getFixAdForceRunUrlModel(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixAdForceRunUrlModel == 1
    }

    public fun getFixAdInMicroHeadline(): Boolean {
        return getMetaLibraSettings()?.fixAdInMicroHeadline == 1
    }

    public fun getFixAdVideoPreloadBufferTime(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixAdVideoPreloadBufferTime == 1
    }

    public fun getFixBusinessModelAdTypeError(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixBusinessModelAdTypeError == 1
    }

    public fun getFixCustomStrPosition(): Boolean {
        return getMetaLibraSettings()?.fixCustomStrPosition == 1
    }

    public fun getFixDefinitionSelect(): Boolean {
        return getMetaLibraSettings()?.fixDefinitionSelect == 1
    }

    public fun getFixDelayLoadErrorLayout(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixDelayLoadErrorLayout == 1
    }

    public fun getFixExitTiktokActMemoryLeak(): Boolean {
        return getMetaLibraSettings()?.fixExitTiktokActMemoryLeak == 1
    }

    public fun getFixFirstFrameCost(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixFirstFrameCost == 1
    }

    public fun getFixFirstFrameCostPostFullscreen(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixFirstFrameCostPostFullscreen == 1
    }

    /**
     * Reads the fixGetSurface field of the bug-fix config.
     */
    public fun getFixGetSurfaceError(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixGetSurface == 1
    }

    public fun getFixLastTimeLostWhenPrepare(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixLastTimeLostWhenPrepare == 1
    }

    public fun getFixPlayCacheTime(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixPlayCacheTime == 1
    }

    public fun getFixPreReleaseForSearch(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixPreReleaseForSearch == 1
    }

    public fun getFixPreReleaseWhenPageSelect(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixPreReleaseWhenPageSelect == 1
    }

    public fun getFixPrerendReleaseInRerank(): Boolean {
        return getMetaLibraSettings()?.fixPrerendReleaseInRerank == 1
    }

    public fun getFixPrivacyOKPlay(): Boolean {
        return getMetaLibraSettings()?.fixPrivacyOKPlay == 1
    }

    public fun getFixQuestionScaleY(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixQuestionScaleY == 1
    }

    public fun getFixRePlayAgainWhenTryPlayToUpdateTime(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixRePlayAgainWhenTryPlayToUpdateTime == 1
    }

    /**
     * Backed by the fixAdReleaseSurface field, so it shares that switch with any other reader of
     * that field.
     */
    public fun getFixReleaseSurfaceOnDestroyView(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixAdReleaseSurface == 1
    }

    public fun getFixReleaseWhenLoadError(): Boolean {
        return getMetaLibraSettings()?.fixReleaseWhenLoadError == 1
    }

    public fun getFixRestoreProgressWhenResume(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixRestoreProgressWhenResume == 1
    }

    public fun getFixResumePlayWhenLossAudio(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixResumePlayWhenLossAudio == 1
    }

    public fun getFixResumePlayWhenPauseToPlay(): Boolean {
        return getMetaLibraSettings()?.fixResumePlayWhenPauseToPlay == 1
    }

    public fun getFixReusePoolType(): Boolean {
        return getMetaLibraSettings()?.fixReusePoolType == 1
    }

    public fun getFixScrollBlackScreen(): Boolean {
        return getMetaLibraSettings()?.fixScrollBlackScreen == 1
    }

    /**
     * Reads fixReleaseOnSearchScene from the bug-fix config.
     */
    public fun getFixSearchReleasePlayer(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixReleaseOnSearchScene == 1
    }

    public fun getFixSoftAdExpireTimeError(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixSoftAdExpireTimeError == 1
    }

    public fun getFixSyncAudioFocus(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixSyncAudioFocus == 1
    }

    public fun getFixTextureViewScale(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixTextureViewScale == 1
    }

    public fun getFixThumbProviderDoubleError(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixThumbProviderDoubleError == 1
    }

    public fun getFixUrlMDLKey(): Boolean {
        return getMetaLibraSettings()?.fixUrlMDLKey == 1
    }

    public fun getFixUsePreloadCacheSizeFunc(): Boolean {
        return getMetaLibraSettings()?.fixUsePreloadCacheSizeFunc == 1
    }

    public fun getFixVidModelOpt(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixVidModelOpt == 1
    }

    public fun getFixVideoProgressDelay(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixVideoProgressDelay == 1
    }

    public fun getFixVideoProgressDelayTime(): Float {
        // A numeric value rather than a flag. It falls back to 0f when the config or value is
        // missing.
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixVideoProgressDelayTime ?: 0f
    }

    public fun getFixVideoReleaseHideView(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixVideoReleaseHideView == 1
    }

    public fun getFixVideoViewVisibleCondition(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.fixVideoViewVisibleCondition == 1
    }

    public fun getForceVideoUrlHttps(): Boolean {
        return getMetaLibraSettings()?.forceVideoUrlHttps == 1
    }

    public fun getMetaRetryForceReleaseCurPlayer(): Boolean {
        return getMetaLibraSettings()?.metaRetryForceReleaseCurPlayer == 1
    }

    // When ads are limited to the recommend category, only "__all__" is allowed.
    public fun getMetaUseInAd(categoryName: String?): Boolean {
        // Trace: if metaUseInAd is true and limitRecommendCategory is true, "__all__" gives true,
        // while any other name, or null, gives false. If the limit is off, the result is true. If
        // metaUseInAd is false or null, the limit is never checked and the result is false.
        if (getMetaLibraSettings()?.metaUseInAd == true) {
            val isAdLimitOpen = getMetaLibraSettings()?.metaUseInAdConfig?.limitRecommendCategory ?: false
            if (isAdLimitOpen) {
                return categoryName == "__all__"
            }
        }
        // This is reached only when the category limit did not apply, and it returns the plain
        // metaUseInAd flag.
        return getMetaLibraSettings()?.metaUseInAd ?: false
    }

    public fun getMetaUseInAdConfig(): MetaUseInAdConfig {
        // When the config is missing, each call returns a new default MetaUseInAdConfig. Changes
        // made to it are therefore not kept.
        return getMetaLibraSettings()?.metaUseInAdConfig ?: MetaUseInAdConfig()
    }

    public fun getMixGlobalPlayPool(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.mixGlobalPlayPool == 1
    }

    /**
     * The strategy lookup goes to the pre-business cache, not the Libra settings that the other
     * getters use.
     */
    public fun getPreStrategyConfig(strategyType: Int): MetaPreBusinessSettings.PreStrategyConfig {
        // When no config exists for strategyType, each call returns a new default
        // PreStrategyConfig.
        return getMetaPreStrategySettings()?.getPreStrategyConfig(strategyType)
            ?: MetaPreBusinessSettings.PreStrategyConfig()
    }

    public fun getPromptAdVideoCache(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.promptAdVideoCache == 1
    }

    public fun getPromptAdVideoCacheSize(): Int {
        // Defaults to -1, not 0, so callers can tell an unset size apart from a configured zero.
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.promptAdVideoCacheSize ?: -1
    }

    public fun getReportPauseEventTraceReport(): Boolean {
        return getMetaLibraSettings()?.metaMixVideoBugFixConfig?.reportPauseEventTraceReport == 1
    }

    public fun getUseNewIsPreloadFunc(): Boolean {
        return getMetaLibraSettings()?.useNewIsPreloadFunc == 1
    }

    public fun getUseQuickCacheSizeOpt(): Boolean {
        return getMetaLibraSettings()?.useQuickCacheSizeOpt == 1
    }

    /**
     * Like the other integer flags, this is true only when the stored value is exactly 1.
     */
    public fun isForceIntereptTouchEventWhenFullScreen(): Boolean {
        return getMetaLibraSettings()?.isForceIntereptTouchEventWhenFullScreen == 1
    }
}
