/*
 * Declares the typed read surface for the settings group keyed "performance_settings", with one
 * getter per launch, memory, disk, log, splash or rendering option, each returning a config object
 * or a Boolean. The interface has no bodies. PerformanceSettingsProvider obtains an instance
 * through SettingsObtainer, and callers read options from that instance. Most getters are nullable
 * and must be null-checked. A few, such as the splash ad, ad web view and publish test configs,
 * are declared non-null.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.drill.LibraPublishTest
import com.mimenix.drill.PublishTestSupportConfig
import com.mimenix.performance.LaunchDelayConfig
import com.mimenix.performance.StartOptConfig
import com.mimenix.start.splash.AdSplashOptConfig
import com.mimenix.start.splash.SplashAdOptConfig
import com.mimenix.start.splash.SplashAdParallelConfig

/**
 * The annotation's a parameter carries the group key "performance_settings", so editing that
 * string changes which key this interface is tied to.
 */
@Settings(a = "performance_settings")
interface PerformanceSettings : ISettings {
    /**
     * The caller has to handle a null result here, as with every nullable getter in this
     * interface, before reading the config's fields.
     */
    fun getLaunchCommonOptConfig(): LaunchCommonOptConfig?

    fun getLaunchMeasureOptConfig(): LaunchMeasureOptConfig?

    fun getEffectTriggerInitOptConfig(): EffectTriggerInitOptConfig?
    // 启动线程数优化参数
    fun getStartOptConfig(): StartOptConfig?

    // 推送优化
    fun getPushInitOptConfig(): PushInitOptConfig?

    fun getAdSplashOptConfig(): AdSplashOptConfig
    /**
     * Boolean getters have no null state, so through this signature an absent value cannot be told
     * apart from false.
     */
    fun getTextCacheConfig(): Boolean

    /**
     * The raphaelConfig property below is abstract and reaches Java callers as getRaphaelConfig().
     * Unlike this getter, it is declared non-null.
     */
    fun getActivityLeakConfig(): ActivityLeakConfig?
    val raphaelConfig: RaphaelConfig

    fun getLokiUpdateConfig(): LokiUpdateConfig?
    //Log 等级定制 start
    fun getALogEnableConfig(): ALogEnableConfig?
    fun getALogSensitiveConfig(): ALogSensitiveConfig?
    //Log 等级定制 end
    //启动链路优化 start
	fun getClassPreloadOptConfig(): ClassPreloadOptConfig?

    fun getColdLaunchOpt(): ColdLaunchOptConfig?
	//启动链路优化 end

    // 拍摄启动优化
    fun getCameraBootOptimizationBySubthreadABTest(): CameraBootOptimizationConfig?

    fun getRunAllTaskOpt(): Boolean

    //metasec 启动优化
    fun getMetaSecOvDelayOptConfig(): MetaSecOvDelayOptConfig?
    fun getLegoOptConfig(): LegoOptConfig?

    fun getStabilityReusableKey01(): StabilityReusableKey01?

    fun getViewInflateConfig(): ViewInflateConfig?

    fun getAdWebViewInitOptimizeConfig(): AdWebViewInitOptimizeConfig

    fun getInvisibleViewOptConfig(): InvisibleViewOptConfig?

    fun getJatoOptConfig(): JatoOptConfig?

    fun getLaunchDelayConfig(): LaunchDelayConfig?

    fun getRealmeLeakOpt(): Boolean

    fun getSplashPrepareSkipOpt(): Boolean

    fun getThreadSuspendJatoOpt(): ThreadSuspendJatoOpt?

    fun getEnableUploadAbClone(): Boolean

    fun getJatoStartBoostConfig(): JatoStartBoostConfig?

    fun getStabilityAbtestConfig(): StabilityAbtestConfig?

    fun getImageLoaderConfig(): ImageLoaderConfig?

    fun getDexCacheExpandConfig(): DexCacheExpandConfig?

    fun getLowDiskHintConfig(): LowDiskHintConfig?

    fun getSplashAdOptConfig(): SplashAdOptConfig?

    fun getSplashAdParallelConfig(): SplashAdParallelConfig?

    fun getPublishTestSupportConfig(): PublishTestSupportConfig

    fun getReplaceFont(): ReplaceFont?

	fun getUltimateInflater(): EnableUltimateInflater?

    fun getGcBlockerConfig(): GcBlockerConfig?

    fun getActiveFrameDropConfig(): ActiveFrameDropConfig?

    fun getSnapBoostColdBootConfig() : SnapBoostColdBootConfig?

    fun getSnapBoostCutSameConfig() : SnapBoostCutSameConfig?

    fun getSnapBoostEditRecordConfig() : SnapBoostEditRecordConfig?

	fun getSettingsPerformanceOpt(): SettingsPerformanceOpt?

    fun getDownloadThreadOptConfig(): NetDownloadThreadConfig?

    fun getHybridInitTaskOptConfig(): HybridInitTaskOptConfig?

	fun getDoFrameConfig(): DoFrameConfig?

    fun getHeapOptimizerConfig(): HeapOptimizerConfig?

    fun getJitCodeCacheExpandConfig(): JitCodeCacheExpandConfig?
    fun getHeapGCOptimizerConfig(): HeapGCOptimizerConfig?

    fun getLowMachineDiskConfig(): LowMachineDiskConfig?

    fun getDexMemoryOptConfig(): DexMemoryOptConfig?

    fun getDiskDegradationConfig(): DiskDegradationConfig?

    fun getDiskManagerConfig(): DiskManagerConfig?

    fun getLibraPublishTest(): LibraPublishTest?

	fun getKevaAbtestConfig(): KevaAbtestConfig?
}
