/*
 * Holds launch-performance switches, some fixed when the object loads and some fetched from
 * PerformanceProvider once remote settings arrive. The init block registers a settings listener.
 * On an update, that listener pulls each config and writes it to its own shared-preferences file,
 * stores the device score, clears the launch flags, sets settingsApplied and unregisters itself.
 * applyColdLaunchConfig reads cold_launch_opt_config back into LaunchCostOpt, so it only sees
 * values that saveColdLaunchConfig wrote earlier.
 */
package com.mimenix.performance

import android.content.Context
import android.os.Build
import com.bytedance.osfix.NativeToolUtil
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.setting.JatoStartBoostConfig
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.performance.setting.RaphaelConfig

object PerformanceManagerHelper {

    private const val debugFlag = false

    /**
     * All three priority constants hold 0.
     */
    const val priorityNone = 0

    const val priorityLow = 0

    const val priorityHigh = 0

    /**
     * Read by LooperOpt.onAppLaunchFinished, which clears the main looper's printer only when this
     * flag and LooperOpt's observer check are both true.
     */
    @JvmField
    @Volatile
    var messageLoggingDisabled = false

    /**
     * Becomes true only at the end of the listener block, after every config has been fetched and
     * its writes queued, so isSettingsApplied() reports that this pass has finished.
     */
    @Volatile
    private var settingsApplied = false

    private val coldLaunchDefault = false

    private val jatoDefault = false

    private val deviceScoreThreshold = 7.5

    @JvmField
    var splashOptEnabled = true

    /** splashOptEnabled as most callers read it. */
    val isSplashOptEnabled: Boolean
        get() = splashOptEnabled

    /** Performance logs are written only under the debug flag. */
    val logEnabled: Boolean
        get() = debugFlag

    /**
     * debugFlag is a const false, so this property, logEnabled, isPrintDbLog and isDebugFlag()
     * always return false.
     */
    val debugLogEnabled: Boolean
        get() = logEnabled

    /** Database migration logs, under the same debug flag. */
    val isPrintDbLog: Boolean
        get() = logEnabled

    private val middleBridgeEnabled = true

    /**
     * 8.5 for a 64-bit process and 6.5 otherwise. maxSplashDelay below tests for exactly 8.5, so a
     * 64-bit process gets 20000 and any other gets 15000.
     */
    private val baseDeviceScore = if (is64Bit()) 8.5 else 6.5

    private val maxSplashDelay = if (baseDeviceScore == 8.5) 20000 else 15000

    private val metaSecEnabled = true

    private val hybridInitEnabled = true

    @Volatile
    private var raphaelEnabledA = true

    @Volatile
    private var raphaelEnabledB = true

    @Volatile
    private var raphaelConfig = RaphaelConfig()

    @JvmField
    val isX64Supported = true

    @JvmField
    val isSplashPrepareEnabled = true

    @JvmField
    val isEffectTriggerEnabled = true

    @JvmField
    val isBizOptEnabled = true

    // true on API levels 29 up to and excluding 36
    @JvmField
    val isCommonOptEnabled = Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT &&
            Build.VERSION.SDK_INT < 36

    /**
     * Replaced only by saveJatoConfig; the private setter keeps other code from assigning it.
     */
    @Volatile
    var jatoConfig = JatoStartBoostConfig()
        private set

    private var deviceScore = 0f

    private var coldLaunchOptFlag = false

    private var warmLaunchFlag = false

    private var sysFlag = false

    init {
        // The listener does its work through postOrRunOnMainThread and removes itself at the end
        // of that block, so the fetch-and-persist pass is not repeated for updates that arrive
        // after it has run.
        SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {

            override fun onSettingsUpdate(settingsValues: SettingsValues?) {

                postOrRunOnMainThread {
                    applySizeAndLanguage()

                    refreshSplashOpt()

                    refreshMetaSecOpt()

                    saveColdLaunchConfig()

                    saveJatoConfig()

                    refreshRaphaelConfig()

                    // save new score
                    if (getDeviceScore() <= 0f) {
                        setDeviceScore(getDeviceInfo().score)
                    }

                    // Persists whatever score is now held; getExpDeviceScore reads it back when
                    // the in-memory score is 0. If getDeviceInfo().score was itself not positive,
                    // that value is stored as is.
                    KevaSpAopHook.getSharedPreferences(ModuleCommon.getApplication(), "device_score_config", 0)
                        .edit()
                        .putFloat("exp_device_score", getDeviceScore())
                        .apply()

                    // Clears the cold, warm and system launch flags once the settings pass is
                    // done.
                    setColdLaunchOptFlag(false)
                    setWarmLaunchFlag(false)
                    setSysFlag(false)
                    settingsApplied = true
                    SettingsManagerWrapper.removeListener(this)
                }
            }
        })
    }

    fun isMiddleBridgeEnabled() = middleBridgeEnabled

    /** Whether players give up audio focus on the main thread; no setting turns it on. */
    fun switchAudioManagerThread() = false

    /** Whether players give up audio focus on a background coroutine; no setting turns it on. */
    fun isAsyncAbandonFocusEnabled() = false

    fun isMetaSecEnabled() = metaSecEnabled

    fun isHybridInitEnabled() = hybridInitEnabled

    /**
     * Returns the fixed coldLaunchDefault (false), not the enable value persisted by
     * saveColdLaunchConfig.
     */
    fun isColdLaunchOptEnabled() = coldLaunchDefault

    fun isDebugFlag() = debugFlag

    /**
     * This returns warmLaunchFlag.
     */
    fun isWarmFlagSet() = warmLaunchFlag

    fun isSysFlagSet() = sysFlag

    fun getDeviceScore() = deviceScore

    fun isSettingsApplied() = settingsApplied

    /**
     * Writes raphaelConfig's enable and is64 values to spRaphaelSwitch. Only refreshRaphaelConfig
     * calls it, right after loading a fresh config, so the file matches the field.
     */
    private fun saveRaphaelConfig() {
        val sp = KevaSpAopHook.getSharedPreferences(ModuleCommon.getApplication(), "spRaphaelSwitch", 0)
        // The first apply is Kotlin's scope function, which returns the editor so the trailing
        // apply() commits the queued puts; saveJatoConfig uses the same pattern.
        sp.edit()
                .apply {
                    putBoolean("enable", raphaelConfig.isEnabled)
                    putBoolean("is64", raphaelConfig.isIs64Bit)
                }.apply()
    }

    fun refreshRaphaelConfig() {
        raphaelConfig = PerformanceProvider.getRaphaelConfig2()
        saveRaphaelConfig()
    }

    fun applySizeAndLanguage() {
        SizeUtil.setUseDensityCache(true)
        AppLanguageUtils.setFollowSystemLanguage(true)
    }

    fun refreshSplashOpt() {
        // Stores PerformanceProvider.getRunAllTaskOpt2() in raphaelEnabledA; refreshMetaSecOpt
        // does the same for raphaelEnabledB with getRealmeLeakOpt2().
        raphaelEnabledA = PerformanceProvider.getRunAllTaskOpt2()
    }

    fun refreshMetaSecOpt() {
        raphaelEnabledB = PerformanceProvider.getRealmeLeakOpt2()
    }

    /**
     * Prefers the in-memory score when it is above 0, then the exp_device_score value saved by the
     * settings listener, then 0f if none was saved. Example: deviceScore 0 with a saved 7.2
     * returns 7.2.
     */
    fun getExpDeviceScore(): Float {
        if (deviceScore > 0) return deviceScore
        val sp = KevaSpAopHook.getSharedPreferences(ModuleCommon.getApplication(), "device_score_config", 0)
        return sp.getFloat("exp_device_score", 0f)
    }

    fun is64Bit(): Boolean {
        // Process.is64Bit() exists only from API 23 (M), so older releases ask NativeToolUtil
        // instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.os.Process.is64Bit()
        } else {
            NativeToolUtil.is64runtime()
        }
    }

    /**
     * Saves the Jato start boost config to shared preferences.
     */
    fun saveJatoConfig() {
        // Refreshes jatoConfig first so the stored values and the field agree. Each key mirrors
        // the JatoStartBoostConfig field of the same name.
        jatoConfig = PerformanceProvider.getJatoStartBoostConfig2()
        val sp = KevaSpAopHook.getSharedPreferences(
            ModuleCommon.getApplication(),
            "jato_start_boost_config",
            Context.MODE_PRIVATE
        )
        sp.edit()
            .apply {
                putBoolean(
                    "enableClassVisibleInitializedOpt",
                    jatoConfig.enableClassVisibleInitializedOpt
                )
                putInt("bindBigCore", jatoConfig.bindBigCore)
                putInt("initSchedulerFlag", jatoConfig.initSchedulerFlag)
                putBoolean("enableLogCut", jatoConfig.enableLogCut)
                putInt("jitBlockTime", jatoConfig.jitBlockTime)
                putInt("jitThreadPriority", jatoConfig.jitThreadPriority)
                putInt("bootExtraBufferCount", jatoConfig.bootExtraBufferCount)
                putInt("bootFinishExtraBufferCount", jatoConfig.bootFinishExtraBufferCount)
                putInt("jemallocDecayTime", jatoConfig.jemallocDecayTime)
            }.apply()
    }

    /**
     * Use setting config to enable optimization.
     */
    fun saveColdLaunchConfig() {
        BLog.verbose(
            "PerformanceManagerHelper", "updateColdLaunchOptConfig " + LaunchCostOpt +
                    ".splashAdOptEnable " + LaunchCostOpt + ".splashOptType"
        )
        val enable = PerformanceProvider.getColdLaunchOptConfig().enable
        val type = PerformanceProvider.getColdLaunchOptConfig().splashOptType
        val vid = PerformanceProvider.getColdLaunchOptConfig().splashOptVid
        val bizOptEnable = PerformanceProvider.getLaunchCommonOptConfig2().bizOptEnable
        val commonOptEnable = PerformanceProvider.getLaunchCommonOptConfig2().commonOptEnable
        val middleBridgeOptEnable = PerformanceProvider.getLaunchCommonOptConfig2().middleBridgeOptEnable
        val middleDelayTime = PerformanceProvider.getLaunchCommonOptConfig2().middleBridgeSoLoadDelayTime
        val splashPrepareSkipOpt = PerformanceProvider.getSplashPrepareSkipOpt2()
        val metaSecOvOptEnable = PerformanceProvider.getMetaSecOvDelayOptConfig2().enable
        val metaSecOvDelayTime = PerformanceProvider.getMetaSecOvDelayOptConfig2().delayTime
        val hybridInitTaskOptConfig = PerformanceProvider.getHybridInitTaskOptConfig2().enable
        val effectTriggerInitOptConfig = PerformanceProvider.getEffectTriggerInitOptConfig2().enable

        val sharedPreferences = KevaSpAopHook.getSharedPreferences(
            ModuleCommon.getApplication(),
            "cold_launch_opt_config",
            0
        )
        BLog.info(
            "PerformanceManagerHelper",
            "splashOptVid: $vid bizOptEnable: $bizOptEnable, " +
                    "commonOptEnable: $commonOptEnable, middleBridgeOptEnable: $middleBridgeOptEnable " +
                    "middleDelayTime: $middleDelayTime " +
                    "splash_prepare_skip_opt: $splashPrepareSkipOpt " +
                    "metaSecOvOptEnable: $metaSecOvOptEnable " +
                    "metaSecOvDelayTime: $metaSecOvDelayTime"
        )
        // Keys written here must match those read in applyColdLaunchConfig. The hybrid and
        // effect-trigger values are written but are not in the log line above.
        sharedPreferences.edit()
            .putBoolean("enable", enable)
            .putInt("parallel_type", type)
            .putLong("splash_ad_opt_vid", vid)
            .putBoolean("biz_opt_enable", bizOptEnable)
            .putBoolean("common_opt_enable", commonOptEnable)
            .putBoolean("middle_bridge_opt_enable", middleBridgeOptEnable)
            .putLong("middle_bridge_opt_delay_time", middleDelayTime)
            .putBoolean("splash_prepare_skip_opt", splashPrepareSkipOpt)
            .putBoolean("metasec_ov_opt_enable", metaSecOvOptEnable)
            .putLong("metasec_ov_delay_time", metaSecOvDelayTime)
            .putBoolean("hybrid_init_task_opt_config", hybridInitTaskOptConfig)
            .putBoolean("effect_trigger_init_opt_config", effectTriggerInitOptConfig)
            .apply()
    }

    fun setDeviceScore(score: Float) {
        deviceScore = score
    }

    fun setSysFlag(w: Boolean) {
        sysFlag = w
    }

    fun setColdLaunchOptFlag(r: Boolean) {
        coldLaunchOptFlag = r
    }

    fun setWarmLaunchFlag(s: Boolean) {
        warmLaunchFlag = s
    }

    /**
     * Reads each value that saveColdLaunchConfig wrote back into LaunchCostOpt under the same key.
     * Missing keys fall back to false or 0, except the bridge delay.
     */
    fun applyColdLaunchConfig(context: Context) {
        val sharedPreferences = KevaSpAopHook.getSharedPreferences(
            context, "cold_launch_opt_config", 0
        )
        LaunchCostOpt.enabled = sharedPreferences.getBoolean("enable", false)
        LaunchCostOpt.launchStage = sharedPreferences.getInt("parallel_type", 0)
        LaunchCostOpt.startTime = sharedPreferences.getLong("splash_ad_opt_vid", 0)
        LaunchCostOpt.lazyInit = sharedPreferences.getBoolean("biz_opt_enable", false)
        LaunchCostOpt.preloadEnabled = sharedPreferences.getBoolean("common_opt_enable", false)
        LaunchCostOpt.active = sharedPreferences.getBoolean("middle_bridge_opt_enable", false)
        LaunchCostOpt.deferred = sharedPreferences.getBoolean("splash_prepare_skip_opt", false)
        // A missing delay defaults to 5000. Only values from 1 to 9999 ms are taken, so 3000 sets
        // delayMillis while 0, a negative value or 12000 leaves LaunchCostOpt.delayMillis
        // unchanged.
        val delayTime = sharedPreferences.getLong("middle_bridge_opt_delay_time", 5000)
        if (delayTime in 1..9999) {
            LaunchCostOpt.delayMillis = delayTime
        }
        LaunchCostOpt.prewarm = sharedPreferences.getBoolean("metasec_ov_opt_enable", false)
        LaunchCostOpt.costBudget = sharedPreferences.getLong("metasec_ov_delay_time", 0L)
        LaunchCostOpt.optimizeEnabled = sharedPreferences.getBoolean("hybrid_init_task_opt_config", false)
        LaunchCostOpt.coldStart = sharedPreferences.getBoolean("effect_trigger_init_opt_config", false)
    }
}
