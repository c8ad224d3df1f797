/*
 * Connects a rule engine SDK to a lifecycle service and configures it from the remote config
 * object under "rule_engine_config". At init it queues two tasks on EventCenter: one builds the
 * SDK configuration, the other starts the strategy center and syncs strategy sets. Later config
 * updates reapply a subset of the same keys and then refresh the strategy center. Strategy sets
 * from "rule_engine_strategy_sets_v2" are stored only when their signature differs from the
 * locally held one. Most work runs inline when the current thread is already the SDK worker thread
 * and is posted to AsyncExecutor otherwise.
 */
package com.bytedance.timon.ruler.adapter

import android.app.Application
import android.text.TextUtils
import com.bytedance.ruler.RulerConfig
import com.bytedance.ruler.RulerSDK
import com.bytedance.ruler.SpaceConfig
import com.bytedance.ruler.param.ParamRegistry
import com.bytedance.ruler.strategy.StrategyCenter
import com.bytedance.ruler.strategy.utils.EventCenter
import com.bytedance.ruler.utils.AsyncExecutor
import com.bytedance.ruler.utils.inWorkerThread
import com.bytedance.ruler.utils.runSafely
import com.bytedance.timon.foundation.TimonFoundation
import com.bytedance.timon.ruler.adapter.impl.RulerAppLogImpl
import com.bytedance.timon.ruler.adapter.impl.RulerLoggerImpl
import com.bytedance.timon.ruler.adapter.impl.RulerMonitorImpl
import com.bytedance.timon.ruler.adapter.impl.RulerStoreImpl
import com.bytedance.timon.ruler.adapter.provider.SettingsAndLocalStrategyProvider
import com.bytedance.timonbase.ITMLifecycleService
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMInitialExtra
import com.bytedance.timonbase.TMLogger
import com.bytedance.timonbase.config.TMConfigService
import com.bytedance.timonbase.config.TMInitConfigService
import com.bytedance.timonbase.report.TMDataCollector
import com.bytedance.timonbase.utils.EnumUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException

class RulerServiceImpl : ITMLifecycleService {
    val logTag = "RuleEngineServiceImpl"
    /**
     * Compared with TMEnv.channel() in init; threadEnabled is true only when the channel string
     * equals this value exactly.
     */
    val testEnvName = "local_test"
    private val emptyValues = listOf("[]", "{}", "-1", "null")
    override fun priority(): EnumUtils.Priority {
        return EnumUtils.Priority.HIGH
    }

    override fun updateInitConfig() {
        super.updateInitConfig()
    }

    override fun defaultWorkType(): EnumUtils.WorkType {
        return super.defaultWorkType()
    }

    override fun type(): EnumUtils.WorkType {
        return super.type()
    }

    /**
     * With init config in use, the service needs the global env switch and the
     * "init.rule_engine_config.enable" flag, which defaults to true when absent. Otherwise it
     * needs the global switch and the inherited decision.
     */
    override fun enable(): Boolean {
        if (TMEnv.useInitConfig()) {
            return TMEnv.isEnabled() && TMInitConfigService.getBoolean(
                "init.rule_engine_config.enable",
                true
            )
        }
        return TMEnv.isEnabled() && super.enable()
    }

    /**
     * Order matters: the start mark comes first, param getters are set up before anything reads
     * them, and reportInitTime runs only after both EventCenter tasks have been handed over.
     */
    @Throws(JSONException::class)
    override fun init(
        appId: Int,
        channelId: String,
        deviceIdGetter: () -> String,
        context: Application,
        initExtra: TMInitialExtra
    ) {
        RulerSDK.markStart()
        ParamGetterInitializer.init()

        // Only the provider lambda is registered here, so params are gathered again on every
        // collector call rather than once at init.
        TMDataCollector.setContextParamsProvider { collectContextParams() }

        EventCenter.execute({
            RulerSDK.init(RulerConfig {
                // A value of the wrong JSON type, such as an object where a boolean is read,
                // throws inside this block. The remaining assignments below are then skipped and
                // keep RulerConfig's own defaults.
                runCatching {
                    // The config may be null, and every read below then falls back to its literal
                    // default; for example, a missing "expression_cache_size" yields maxCacheSize
                    // 1000.
                    val ruleConfig = TMConfigService.getConfig(configKey())
                    logger = RulerLoggerImpl(TimonFoundation.logger)

                    appLog = RulerAppLogImpl()

                    monitor = RulerMonitorImpl()

                    store = RulerStoreImpl()

                    threadEnabled = testEnvName == TMEnv.channel()

                    featureEnabled = isReportParamsEnabled

                    logEnabled = ruleConfig?.get("enable_rule_engine")?.asBoolean ?: true

                    validatorEnabled = ruleConfig?.get("enable_app_log")?.asBoolean ?: true

                    cacheEnabled = ruleConfig?.get("enable_precache_cel")?.asBoolean ?: true

                    startTime = ruleConfig?.get("main_thread_lock_time")?.asLong

                    endTime = ruleConfig?.get("sync_cache_delay")?.asLong

                    sampleRate = ruleConfig?.get("global_sample_rate")?.asJsonObject

                    hitCacheEnabled = ruleConfig?.get("enable_disk_cache")?.asBoolean ?: true

                    monitorEnabled = ruleConfig?.get("enable_simplify_set_select")?.asBoolean ?: true

                    maxCacheSize = ruleConfig?.get("expression_cache_size")?.asInt ?: 1000

                    fFFEnabled = ruleConfig?.get("enable_instruction_list")?.asBoolean ?: true

                    threadCount = ruleConfig?.get("log_level")?.asInt ?: 5

                    appContext = context

                    secondaryEnabled = ruleConfig?.get("enable_black_list")?.asBoolean ?: false

                    reportEnabled = ruleConfig?.get("enable_thread_opt")?.asBoolean ?: false

                    RulerSDK.setRuleFlag(ruleConfig?.get("const_pool_optimize")?.asBoolean ?: true)

                    RulerSDK.setSpaceName(ruleConfig?.get("ab_tag")?.asString)

                    RulerSDK.setMonitorFlag(ruleConfig?.get("enable_jobs_collecting")?.asBoolean ?: true)

                    RulerSDK.setCacheFlag(ruleConfig?.get("enable_quick_executor")?.asBoolean ?: false)

                    // Registers one SpaceConfig per entry under "space_config" before the trie
                    // flag is applied.
                    loadSpaceConfig(ruleConfig)

                    RulerSDK.setFeatureFlag( ruleConfig?.get("enable_trie")?.asBoolean ?: false)
                }
            })
        }, "com.bytedance.ruler.RulerSDK.init")
        // Selects the bundled strategy file from TimonRuler.enabled.
        val configFileName = if (TimonRuler.enabled) {
            "ruler_config_api_control.json"
        } else {
            "ruler_config.json"
        }
        EventCenter.execute(
            {
                // The lambda lets the strategy center pull the server strategy sets itself. A sync
                // follows in the same task unless strategy sync is disabled in the environment.
                StrategyCenterInitializer.initialize(context, configFileName) {
                    TMConfigService.getConfig("rule_engine_strategy_sets_v2")
                }
                if (!TMEnv.isStrategySyncDisabled()) {
                    syncStrategySets()
                }
            },
            "com.ss.android.ugc.aweme.ruler_adapter_impl.StrategyCenterInitializer.init"
        )
        RulerSDK.reportInitTime()
    }

    /**
     * Gives strategy sets a second chance to sync after startup; syncStrategySets returns early
     * when signatures already match.
     */
    override fun delayAsyncInit() {
        syncStrategySets()
    }

    override fun release() {
    }

    override fun configKey(): String {
        return "rule_engine_config"
    }

    /**
     * Reapplies config at runtime with defaults that differ from init: a missing
     * "expression_cache_size" gives 100 instead of 1000, and a missing "enable_app_log" gives
     * false. The outer runCatching only covers the thread check and the posting; the posted block
     * runs later, outside it.
     */
    override fun onConfigUpdate() {
        runCatching {
            // Run directly when already on the worker thread, otherwise post to the executor.
            if (inWorkerThread.get() == true) {
                runSafely {
                    val ruleConfig = TMConfigService.getConfig(configKey())

                    RulerSDK.setMaxCacheSize(ruleConfig?.get("expression_cache_size")?.asInt ?: 100)
                    RulerSDK.setLogFlag(ruleConfig?.get("enable_app_log")?.asBoolean ?: false)
                    RulerSDK.setThreadCount(ruleConfig?.get("log_level")?.asInt ?: 4)
                    RulerSDK.setRuleFlag(ruleConfig?.get("const_pool_optimize")?.asBoolean ?: true)
                    RulerSDK.setSpaceName(ruleConfig?.get("ab_tag")?.asString)
                    RulerSDK.setMonitorFlag(ruleConfig?.get("enable_jobs_collecting")?.asBoolean ?: true)
                    RulerSDK.setUseFFFFlag(ruleConfig?.get("enable_instruction_list")?.asBoolean ?: true)
                    // Strategy sets are resynced only when the flag set just above leaves isUseFFF
                    // on.
                    if (RulerSDK.isUseFFF) {
                        syncStrategySets()
                    }
                    ruleConfig?.get("global_sample_rate")?.asJsonObject?.let {
                        RulerSDK.setSampleRate(
                            it
                        )
                    }
                    loadSpaceConfig(ruleConfig)
                    RulerSDK.setFeatureFlag( ruleConfig?.get("enable_trie")?.asBoolean ?: false)
                    RulerSDK.setCacheFlag(ruleConfig?.get("enable_quick_executor")?.asBoolean ?: false)
                    // Refresh comes last so the strategy center sees every flag and space config
                    // applied above.
                    StrategyCenter.refresh()
                }
            } else {
                AsyncExecutor.execute({
                    val ruleConfig = TMConfigService.getConfig(configKey())

                    RulerSDK.setMaxCacheSize(ruleConfig?.get("expression_cache_size")?.asInt ?: 100)
                    RulerSDK.setLogFlag(ruleConfig?.get("enable_app_log")?.asBoolean ?: false)
                    RulerSDK.setThreadCount(ruleConfig?.get("log_level")?.asInt ?: 4)
                    RulerSDK.setRuleFlag(ruleConfig?.get("const_pool_optimize")?.asBoolean ?: true)
                    RulerSDK.setSpaceName(ruleConfig?.get("ab_tag")?.asString)
                    RulerSDK.setMonitorFlag(ruleConfig?.get("enable_jobs_collecting")?.asBoolean ?: true)
                    RulerSDK.setUseFFFFlag(ruleConfig?.get("enable_instruction_list")?.asBoolean ?: true)
                    if (RulerSDK.isUseFFF) {
                        syncStrategySets()
                    }
                    ruleConfig?.get("global_sample_rate")?.asJsonObject?.let {
                        RulerSDK.setSampleRate(
                            it
                        )
                    }
                    loadSpaceConfig(ruleConfig)
                    RulerSDK.setFeatureFlag( ruleConfig?.get("enable_trie")?.asBoolean ?: false)
                    RulerSDK.setCacheFlag(ruleConfig?.get("enable_quick_executor")?.asBoolean ?: false)
                    StrategyCenter.refresh()
                }, 0L)
            }
        }
    }

    /**
     * Compares the "signature" string of the server sets with the stored local one. A missing or
     * empty server signature, or an equal one, returns without work. For example, server "b2"
     * against local "a1" parses the sets and writes them to both settings and local storage.
     */
    fun syncStrategySets() {
        runCatching {
            val strategySets = TMConfigService.getConfig("rule_engine_strategy_sets_v2")
            val serverData = strategySets?.get("signature")?.asString
            val localSets = SettingsAndLocalStrategyProvider.getSettings()
            val localData = localSets?.get("signature")?.asString
            if (TextUtils.isEmpty(serverData)) {
                return@runCatching
            }
            if (TextUtils.equals(serverData, localData)) {
                return@runCatching
            }
            // Run directly when already on the worker thread, otherwise post to the executor.
            if (inWorkerThread.get() == true) {
                runSafely {
                    strategySets?.let {
                        // Parsing runs before the same JsonObject is written to settings and then
                        // to local storage.
                        parseInstructionList(it)
                        SettingsAndLocalStrategyProvider.updateSettings(it)
                        SettingsAndLocalStrategyProvider.updateLocal(it)
                    }
                }
            } else {
                AsyncExecutor.execute({
                    strategySets?.let {
                        parseInstructionList(it)
                        SettingsAndLocalStrategyProvider.updateSettings(it)
                        SettingsAndLocalStrategyProvider.updateLocal(it)
                    }
                }, 0L)
            }
        }
    }

    /**
     * Builds a map from every registered param getter except "clipboard_content_is_changed".
     * Getters that return null are left out. If a getter throws, iteration stops, the error is
     * logged, and the params gathered so far are still returned.
     */
    fun collectContextParams(): Map<String, Any> {
        val environmentParams = mutableMapOf<String, Any>()
        try {
            ParamRegistry.paramGetters.forEach {
                if (it.key == "clipboard_content_is_changed") {
                    return@forEach
                }
                it.value.getParamValue()?.let { value->
                    environmentParams[it.key] = value
                }
            }
        } catch (e: Exception) {
            TMLogger.error(logTag, "build context params failed.", e)
        }
        return environmentParams
    }

    /**
     * Each key under "space_config" becomes one registered SpaceConfig. Absent fields default to
     * fff false, select_cache true, rule_fff false and no report params. For example,
     * {"space_config":{"feed":{"fff":true}}} registers "feed" with useFastAdapter true,
     * useSelectSetCache true, useRuleFastAdapter false and needReportNodeIds null. A value under a
     * key that is not a JSON object throws, and the caller's runCatching or runSafely stops
     * registration of the remaining keys.
     */
    fun loadSpaceConfig(ruleConfig: JsonObject?) {
        ruleConfig?.let {
            val spaceConfig = it.get("space_config")?.asJsonObject
            if (spaceConfig == null) {
                return@let
            }
            spaceConfig.keySet().forEach { key ->
                val isFastFff = spaceConfig.get(key).asJsonObject?.get("fff")?.asBoolean ?: false
                val isSelectCache = spaceConfig.get(key).asJsonObject?.get("select_cache")?.asBoolean ?: true
                val isRuleFff = spaceConfig.get(key).asJsonObject?.get("rule_fff")?.asBoolean ?: false
                // The array is serialized back to text and decoded by Gson into a List; it is null
                // when "report_params" is absent.
                val reportParams = spaceConfig.get(key)?.asJsonObject
                    ?.getAsJsonArray("report_params")
                    ?.let { array ->
                        Gson().fromJson(array.toString(), List::class.java) as List<String>
                    }
                val config = SpaceConfig(
                    useFastAdapter = isFastFff,
                    useSelectSetCache = isSelectCache,
                    useRuleFastAdapter = isRuleFff,
                    needReportNodeIds = reportParams
                )
                RulerSDK.registerSpaceConfig(key, config)
            }
        }
    }
}
