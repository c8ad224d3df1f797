/*
 * Exposes performance-tuning configuration objects from one process-wide singleton, and each one
 * is built at most once and then reused. Values come from two sources. The first is a
 * PerformanceSettings instance obtained from SettingsManager, and most public accessors forward to
 * its getters. The second is a set of lazies that parse JSON from SettingsObtainer storage, or
 * fall back to a default provider created by reflection. Every public accessor except isEnabled
 * first checks the shared changeQuickRedirect field, and when the PatchProxy result reports a hit
 * it returns that result's value instead of taking its normal path.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.SettingsManager
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.performance.LaunchDelayConfig
import com.mimenix.performance.StartOptConfig

object PerformanceProvider {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Returns a constant true without reading storage or settings, and unlike the other accessors
     * it never consults changeQuickRedirect.
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        return true
    }

    // Each config prefers the JSON kept in the settings storage under its class name;
    // without one, the class's own default value provider supplies it.
    private val optGmsConfig
            : kotlin.Lazy<LagOptGmsConfig> = kotlin.lazy {
        // runCatching swallows any exception from the storage read or from fromJson3. So an
        // unavailable storage or JSON that fromJson3 rejects does not fail the lazy; execution
        // falls through to the default provider instead.
        runCatching {
            // Passing null as the default makes an absent key come back as null, so the check
            // below can separate no stored value from a stored one.
            val json = SettingsObtainer.getStorage().getString(LagOptGmsConfig::class.java.name, null)
            if (json != null) {
                // runCatching is inline, so this labeled return leaves the whole lazy initializer
                // with the parsed object and the default is never built. For example, JSON stored
                // under the key yields the parsed object, while a missing key or a throwing parse
                // reaches the fallback.
                return@lazy fromJson3(json, LagOptGmsConfig::class.java)
            }
        }
        (LagOptGmsConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptGmsConfig
    }

    /**
     * Like every lazy here, it uses Kotlin's default synchronized mode. Concurrent first readers
     * block until one initializer finishes, and after that the value stays fixed for the life of
     * the process, even if storage is rewritten later.
     */
    private val optTTNetThreadConfig
            : kotlin.Lazy<OptTTNetThreadConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(OptTTNetThreadConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, OptTTNetThreadConfig::class.java)
            }
        }
        (OptTTNetThreadConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as OptTTNetThreadConfig
    }

    private val optQ3Config
            : kotlin.Lazy<LagOptQ3Config> = kotlin.lazy {
        // Only this block is guarded. The reflective default after it runs outside runCatching, so
        // a config class without a usable no-arg constructor, or whose instance is not an
        // IDefaultValueProvider, throws out of the lazy. A Kotlin lazy caches nothing after a
        // failure, so the next read retries the whole initializer.
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptQ3Config::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptQ3Config::class.java)
            }
        }
        (LagOptQ3Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ3Config
    }

    /**
     * Backs the public lagOptQ4Config property. optQ4V3Config is a separate lazy with its own key,
     * so the two never share a parsed instance.
     */
    private val optQ4Config
            : kotlin.Lazy<LagOptQ4Config> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptQ4Config::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptQ4Config::class.java)
            }
        }
        (LagOptQ4Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ4Config
    }

    /**
     * Backs the public clearSoftReferenceConfig property, which runs the redirect check before
     * reading this value.
     */
    private val clearSoftReferenceConfigLazy
            : kotlin.Lazy<ClearSoftReferenceConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(ClearSoftReferenceConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, ClearSoftReferenceConfig::class.java)
            }
        }
        (ClearSoftReferenceConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as ClearSoftReferenceConfig
    }
    
    /**
     * Backs anrMainThreadMonitorConfig; the key and the parsed type are both
     * AnrMainThreadMonitorConfig.
     */
    private val anrMainThreadMonitorConfigLazy 
            : kotlin.Lazy<AnrMainThreadMonitorConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(AnrMainThreadMonitorConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, AnrMainThreadMonitorConfig::class.java)
            }
        }
        (AnrMainThreadMonitorConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as AnrMainThreadMonitorConfig
    }
            
    private val feedImmerseVideoPlayConfig
            : kotlin.Lazy<FeedImmerseVideoPlayConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(FeedImmerseVideoPlayConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, FeedImmerseVideoPlayConfig::class.java)
            }
        }
        (FeedImmerseVideoPlayConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as FeedImmerseVideoPlayConfig
    }
            
    /**
     * Backs the public mainThreadVerifyClassConfig property.
     */
    private val mainThreadVerifyClassConfigLazy
            : kotlin.Lazy<MainThreadVerifyClassConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(MainThreadVerifyClassConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, MainThreadVerifyClassConfig::class.java)
            }
        }
        (MainThreadVerifyClassConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as MainThreadVerifyClassConfig
    }
            
    /**
     * Backs the public lagOptQ4V3Config property and is keyed by LagOptQ4V3Config's own class
     * name, separate from optQ4Config.
     */
    private val optQ4V3Config
            : kotlin.Lazy<LagOptQ4V3Config> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptQ4V3Config::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptQ4V3Config::class.java)
            }
        }
        (LagOptQ4V3Config::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptQ4V3Config
    }
            
    private val lagOptLynxConfig
            : kotlin.Lazy<LagOptLynxConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptLynxConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptLynxConfig::class.java)
            }
        }
        (LagOptLynxConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptLynxConfig
    }
            
    private val lagOptAddAudioConfig
            : kotlin.Lazy<LagOptAddAudioConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptAddAudioConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptAddAudioConfig::class.java)
            }
        }
        (LagOptAddAudioConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptAddAudioConfig
    }
            
    /**
     * pushOpt and killPushProcess read the same key and build the same type. Because they are
     * separate lazies, each parses and caches its own instance, and the two can differ if storage
     * changes between their first reads.
     */
    private val pushOpt
            : kotlin.Lazy<PushProcessMergeConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(PushProcessMergeConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, PushProcessMergeConfig::class.java)
            }
        }
        (PushProcessMergeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as PushProcessMergeConfig
    }
            
    private val killPushProcess
            : kotlin.Lazy<PushProcessMergeConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(PushProcessMergeConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, PushProcessMergeConfig::class.java)
            }
        }
        (PushProcessMergeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as PushProcessMergeConfig
    }
     
    private val lagOptFeedConfig
            : kotlin.Lazy<LagOptFeedConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LagOptFeedConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LagOptFeedConfig::class.java)
            }
        }
        (LagOptFeedConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptFeedConfig
    }
            
    /**
     * Backs heapLargeObjectExclusionConfig; its value is fixed once it is first read through that
     * property.
     */
    private val heapLargeObjectExclusionConfigLazy
            : kotlin.Lazy<HeapLargeObjectExclusionConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(HeapLargeObjectExclusionConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, HeapLargeObjectExclusionConfig::class.java)
            }
        }
        (HeapLargeObjectExclusionConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as HeapLargeObjectExclusionConfig
    }
            
    /**
     * Backs jvmMemoryOptConfig. jvmMemoryTempOptConfig below has its own key and type, so storing
     * one has no effect on the other.
     */
    private val jvmMemoryOptConfigLazy
            : kotlin.Lazy<JVMMemoryOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(JVMMemoryOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, JVMMemoryOptConfig::class.java)
            }
        }
        (JVMMemoryOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as JVMMemoryOptConfig
    }
    
    private val jvmMemoryTempOptConfig
            : kotlin.Lazy<JVMMemoryTempOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(JVMMemoryTempOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, JVMMemoryTempOptConfig::class.java)
            }
        }
        (JVMMemoryTempOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as JVMMemoryTempOptConfig
    }

    /**
     * Backs the public jitCompilerConfig property.
     */
    private val jitCompilerConfigLazy
            : kotlin.Lazy<JitCompilerConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(JitCompilerConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, JitCompilerConfig::class.java)
            }
        }
        (JitCompilerConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as JitCompilerConfig
    }
            
    private val aotOptConfig
            : kotlin.Lazy<AOTOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(AOTOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, AOTOptConfig::class.java)
            }
        }
        (AOTOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as AOTOptConfig
    }
            
    /**
     * Backs getLowDeviceOptConfig. lowDeviceDegradeAnrOptConfig is keyed by a different class name
     * and parsed independently.
     */
    private val lowDeviceOptConfig
            : kotlin.Lazy<LowDeviceOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LowDeviceOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LowDeviceOptConfig::class.java)
            }
        }
        (LowDeviceOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LowDeviceOptConfig
    }
            
    private val turboLibraConfig
            : kotlin.Lazy<TurboLibraConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(TurboLibraConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, TurboLibraConfig::class.java)
            }
        }
        (TurboLibraConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as TurboLibraConfig
    }
            
    /**
     * The key is ColdStartInputOptConfig's class name.
     */
    private val coldStartInputOptConfig
            : kotlin.Lazy<ColdStartInputOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(ColdStartInputOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, ColdStartInputOptConfig::class.java)
            }
        }
        (ColdStartInputOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as ColdStartInputOptConfig
    }
                
    private val lowDeviceDegradeAnrOptConfig
            : kotlin.Lazy<LowDeviceDegradeAnrOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(LowDeviceDegradeAnrOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, LowDeviceDegradeAnrOptConfig::class.java)
            }
        }
        (LowDeviceDegradeAnrOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LowDeviceDegradeAnrOptConfig
    }
            
    /**
     * This storage-backed GcBlockOptConfig is distinct from GcBlockerConfig, which
     * getGcBlockerConfig2 reads from PerformanceSettings instead.
     */
    private val gcBlockOptConfigLazy
            : kotlin.Lazy<GcBlockOptConfig> = kotlin.lazy {
        runCatching {
            val json = SettingsObtainer.getStorage().getString(GcBlockOptConfig::class.java.name, null)
            if (json != null) {
                return@lazy fromJson3(json, GcBlockOptConfig::class.java)
            }
        }
        (GcBlockOptConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GcBlockOptConfig
    }

    /**
     * Obtained from SettingsManager once, on first use, then reused. Unlike the storage-backed
     * lazies, there is no runCatching and no default fallback, so a failure in obtain reaches the
     * caller and is retried on the next read.
     */
    private val settings
            : kotlin.Lazy<PerformanceSettings> = kotlin.lazy {
        SettingsManager.obtain(PerformanceSettings::class.java)
    }

    /**
     * Gateway for every settings-backed accessor below. When the redirect is set and the returned
     * result's a is true, its b is cast and returned, and the lazy is never touched. Otherwise the
     * cached settings instance is returned. Forwarding accessors therefore run the redirect check
     * twice: once themselves and once here.
     */
    fun getPerformanceSettings(): PerformanceSettings {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The this, redirect and false arguments recur in every accessor. Only the trailing
            // integer constant changes from one accessor to the next.
            val result = PatchProxy.a(this, redirect, false, 293016)
            if (result.a) {
                return result.b as PerformanceSettings
            }
        }
            
        return settings.value
    }

    /**
     * Forwards to PerformanceSettings. The !! turns a null GcBlockerConfig from settings into a
     * NullPointerException at this call, so callers never receive null.
     */
    fun getGcBlockerConfig2(): GcBlockerConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293058)
            if (result.a) {
                return result.b as GcBlockerConfig
            }
        }
            
        return getPerformanceSettings().getGcBlockerConfig()!!
    }

    /**
     * Same forwarding and !! rule as getGcBlockerConfig2, applied to getDoFrameConfig.
     */
    fun getDoFrameConfig2(): DoFrameConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293048)
            if (result.a) {
                return result.b as DoFrameConfig
            }
        }
        
        return getPerformanceSettings().getDoFrameConfig()!!
    }

    /**
     * A property with only a getter, so it is recomputed on every read rather than cached here.
     * Its value comes from getCameraBootOptimizationBySubthreadABTest, whose name differs from the
     * property's own name.
     */
    val cameraBootOptimizationConfig: CameraBootOptimizationConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293029)
            if (result.a) {
                return result.b as CameraBootOptimizationConfig
            }
        }
            
        return getPerformanceSettings().getCameraBootOptimizationBySubthreadABTest()!!
    }

    /**
     * StartOptConfig and LaunchDelayConfig are imported from the parent performance package rather
     * than declared alongside the other types used here.
     */
    val startOptConfig2: StartOptConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293037)
            if (result.a) {
                return result.b as StartOptConfig
            }
        }
        
        return getPerformanceSettings().getStartOptConfig()!!
    }

    /**
     * Like startOptConfig2, this is a getter-only property, so each read repeats the redirect
     * check and the settings lookup.
     */
    val launchDelayConfig2: LaunchDelayConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293064)
            if (result.a) {
                return result.b as LaunchDelayConfig
            }
        }
        
        return getPerformanceSettings().getLaunchDelayConfig()!!
    }

    /**
     * Same shape as getGcBlockerConfig2: the redirect check, then the settings getter with !!.
     */
    fun getKevaAbtestConfig2(): KevaAbtestConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293062)
            if (result.a) {
                return result.b as KevaAbtestConfig
            }
        }
        
        return getPerformanceSettings().getKevaAbtestConfig()!!
    }

    /**
     * Boolean accessors take the redirect result's e instead of casting its b. They return the
     * settings getter's value directly, without !!.
     */
    fun getRunAllTaskOpt2(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293050)
            if (result.a) {
                return result.e
            }
        }
        
        return getPerformanceSettings().getRunAllTaskOpt()
    }

    /**
     * Follows the same Boolean pattern as getRunAllTaskOpt2, reading getRealmeLeakOpt.
     */
    fun getRealmeLeakOpt2(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293051)
            if (result.a) {
                return result.e
            }
        }
        
        return getPerformanceSettings().getRealmeLeakOpt()
    }

    /**
     * Unlike its neighbours, this reads the raphaelConfig property and applies no !!. What it
     * returns for a missing value therefore depends on how PerformanceSettings declares that
     * property.
     */
    fun getRaphaelConfig2(): RaphaelConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293020)
            if (result.a) {
                return result.b as RaphaelConfig
            }
        }
        
        return getPerformanceSettings().raphaelConfig
    }

    /**
     * Same forwarding pattern, reading getHybridInitTaskOptConfig with !!.
     */
    fun getHybridInitTaskOptConfig2(): HybridInitTaskOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293024)
            if (result.a) {
                return result.b as HybridInitTaskOptConfig
            }
        }
        
        return getPerformanceSettings().getHybridInitTaskOptConfig()!!
    }

    /**
     * The return type is EnableUltimateInflater, and the value is read from getUltimateInflater
     * with !!.
     */
    fun getUltimateInflater2(): EnableUltimateInflater {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293034)
            if (result.a) {
                return result.b as EnableUltimateInflater
            }
        }
        
        return getPerformanceSettings().getUltimateInflater()!!
    }

    /**
     * Same forwarding pattern, reading getJatoStartBoostConfig with !!.
     */
    fun getJatoStartBoostConfig2(): JatoStartBoostConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293043)
            if (result.a) {
                return result.b as JatoStartBoostConfig
            }
        }
        
        return getPerformanceSettings().getJatoStartBoostConfig()!!
    }

    /**
     * Named without the 2 suffix, yet it follows the same forwarding pattern and reads
     * getColdLaunchOpt with !!.
     */
    fun getColdLaunchOptConfig(): ColdLaunchOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293003)
            if (result.a) {
                return result.b as ColdLaunchOptConfig
            }
        }
            
        return getPerformanceSettings().getColdLaunchOpt()!!
    }

    /**
     * Same forwarding pattern, reading getEffectTriggerInitOptConfig with !!.
     */
    fun getEffectTriggerInitOptConfig2(): EffectTriggerInitOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293071)
            if (result.a) {
                return result.b as EffectTriggerInitOptConfig
            }
        }
        
        return getPerformanceSettings().getEffectTriggerInitOptConfig()!!
    }

    /**
     * Same forwarding pattern, reading getLaunchCommonOptConfig with !!.
     */
    fun getLaunchCommonOptConfig2(): LaunchCommonOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293036)
            if (result.a) {
                return result.b as LaunchCommonOptConfig
            }
        }
        
        return getPerformanceSettings().getLaunchCommonOptConfig()!!
    }

    /**
     * Boolean accessor: on a redirect hit it returns the result's e; otherwise it returns
     * getSplashPrepareSkipOpt unchanged.
     */
    fun getSplashPrepareSkipOpt2(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293059)
            if (result.a) {
                return result.e
            }
        }
        
        return getPerformanceSettings().getSplashPrepareSkipOpt()
    }

    /**
     * Last of the settings-backed accessors; it reads getMetaSecOvDelayOptConfig with !!.
     */
    fun getMetaSecOvDelayOptConfig2(): MetaSecOvDelayOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293061)
            if (result.a) {
                return result.b as MetaSecOvDelayOptConfig
            }
        }
        
        return getPerformanceSettings().getMetaSecOvDelayOptConfig()!!
    }

    /**
     * From here on, accessors read the storage-backed lazies instead of PerformanceSettings. After
     * the redirect check, the first read parses the stored JSON or builds the default, and later
     * reads return that same cached instance.
     */
    val lagOptQ4Config: LagOptQ4Config get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293039)
            if (result.a) {
                return result.b as LagOptQ4Config
            }
        }
           
        return optQ4Config.value
    }

    /**
     * Returns clearSoftReferenceConfigLazy's cached value. An exception from its reflective
     * default propagates out of this getter.
     */
    val clearSoftReferenceConfig: ClearSoftReferenceConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293053)
            if (result.a) {
                return result.b as ClearSoftReferenceConfig
            }
        }
            
        return clearSoftReferenceConfigLazy.value
    }

    /**
     * Returns the cached AnrMainThreadMonitorConfig, so stored JSON written after the first read
     * is not seen.
     */
    val anrMainThreadMonitorConfig: AnrMainThreadMonitorConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293017)
            if (result.a) {
                return result.b as AnrMainThreadMonitorConfig
            }
        }
            
        return anrMainThreadMonitorConfigLazy.value
    }

    /**
     * Returns mainThreadVerifyClassConfigLazy's value after the redirect check.
     */
    val mainThreadVerifyClassConfig: MainThreadVerifyClassConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293046)
            if (result.a) {
                return result.b as MainThreadVerifyClassConfig
            }
        }
            
        return mainThreadVerifyClassConfigLazy.value
    }

    /**
     * Reads optQ4V3Config, not optQ4Config, so its JSON comes from the LagOptQ4V3Config key.
     */
    val lagOptQ4V3Config: LagOptQ4V3Config get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293010)
            if (result.a) {
                return result.b as LagOptQ4V3Config
            }
        }
            
        return optQ4V3Config.value
    }

    /**
     * Returns heapLargeObjectExclusionConfigLazy's cached value after the redirect check.
     */
    val heapLargeObjectExclusionConfig: HeapLargeObjectExclusionConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293021)
            if (result.a) {
                return result.b as HeapLargeObjectExclusionConfig
            }
        }
            
        return heapLargeObjectExclusionConfigLazy.value
    }

    /**
     * Returns jvmMemoryOptConfigLazy's value. jvmMemoryTempOptConfig has no accessor in this
     * object.
     */
    val jvmMemoryOptConfig: JVMMemoryOptConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293044)
            if (result.a) {
                return result.b as JVMMemoryOptConfig
            }
        }
            
        return jvmMemoryOptConfigLazy.value
    }

    /**
     * Returns jitCompilerConfigLazy's value after the redirect check.
     */
    val jitCompilerConfig: JitCompilerConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293052)
            if (result.a) {
                return result.b as JitCompilerConfig
            }
        }
            
        return jitCompilerConfigLazy.value
    }

    /**
     * Declared as a function rather than as a property like its storage-backed neighbours, but
     * backed the same way, by the lowDeviceOptConfig lazy.
     */
    fun getLowDeviceOptConfig(): LowDeviceOptConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 292996)
            if (result.a) {
                return result.b as LowDeviceOptConfig
            }
        }
            
        return lowDeviceOptConfig.value
    }

    /**
     * Ends the storage-backed group. The value is whatever gcBlockOptConfigLazy settled on at its
     * first successful read.
     */
    val gcBlockOptConfig: GcBlockOptConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 293057)
            if (result.a) {
                return result.b as GcBlockOptConfig
            }
        }
            
        return gcBlockOptConfigLazy.value
    }
}
