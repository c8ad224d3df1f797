/*
 * Serves as the process-wide entry point of the rule engine. init copies a RulerConfig into flags,
 * wrappers and the store, then installs an IProxy on ExprRunner that routes engine logging and
 * async work back through this object, and may load a debug tool by reflection. The ExprRunner is
 * created lazily with the current maxCacheSize and the FunctionManager singleton, and functions,
 * operators, the space name and cache size are forwarded to it. Per-space SpaceConfig and
 * HardCodeValidator entries sit in maps keyed by space name. markStart must run before
 * reportInitTime for the reported cost to mean anything.
 */
package com.bytedance.ruler

import android.content.Context
import com.bytedance.express.ExprRunner
import com.bytedance.express.IProxy
import com.bytedance.express.command.Command
import com.bytedance.express.func.FunctionManager
import com.bytedance.express.util.LogUtil
import com.bytedance.express.util.ThreadTimeUtil
import com.bytedance.ruler.base.interfaces.Func
import com.bytedance.ruler.base.interfaces.IParamGetter
import com.bytedance.ruler.base.interfaces.Operator
import com.bytedance.ruler.base.models.AbsValidator
import com.bytedance.ruler.model.RuleModel
import com.bytedance.ruler.param.ParamRegistry
import com.bytedance.ruler.utils.ALogWrapper
import com.bytedance.ruler.utils.AppLogWrapper
import com.bytedance.ruler.utils.AsyncExecutor
import com.bytedance.ruler.utils.IAppLog
import com.bytedance.ruler.utils.IDebugTool
import com.bytedance.ruler.utils.ILogger
import com.bytedance.ruler.utils.IMonitor
import com.bytedance.ruler.utils.IStatLog
import com.bytedance.ruler.utils.IStore
import com.bytedance.ruler.utils.LoggerWrapper
import com.bytedance.ruler.utils.asyncFlag
import com.bytedance.ruler.utils.runTask
import com.bytedance.ruler.validate.HardCodeValidator
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object RulerSDK {

    /**
     * Set only by init; until then the getters that read through it return their fallbacks, which
     * are false, null or 0, except true for isValidatorEnabled.
     */
    private var config: RulerConfig? = null

    private var exprRunner: ExprRunner? = null

    /**
     * A second registerValidator call for the same space replaces the earlier wrapper.
     */
    private val hardCodeValidators: ConcurrentHashMap<String, HardCodeValidator> =
        ConcurrentHashMap()

    private var useFFFFlag = false

    private var monitorFlag = true

    private var ruleFlag = true

    private var featureFlag = true

    private var monitorEnabledFlag = false

    private var featureEnabledFlag = false

    private var debugEnabled = false

    private var logEnabledFlag = false

    private var cacheFlag = false

    private var validatorFlag = false

    private var secondaryFlag = false

    private var hitCacheFlag = false

    private var reportFlag = false

    private val aLogWrapper = ALogWrapper()

    private val appLogWrapper = AppLogWrapper()

    private val loggerWrapper = LoggerWrapper()

    private var debugTool: IDebugTool? = null

    private var maxCacheSize: Int = 100

    private var appContext: Context? = null

    private var store: IStore? = null

    /**
     * Filled by markStart and reportInitTime, which subtracts each start value from its end value.
     */
    private var startNanos: Long = 0L
    private var endNanos: Long = 0L
    private var startCpuTime: Long = 0L
    private var endCpuTime: Long = 0L

    private var threadCount: Int = 0

    private var spaceName: String? = null

    /**
     * registerSpaceConfig overwrites any earlier entry for the same space.
     */
    private val spaceConfigs = HashMap<String, SpaceConfig>()

    /**
     * Set inside init before the proxy and debug tool are installed, so isInitialized can already
     * be true while init is still finishing.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun markStart() {
        // If this is never called, both start values stay 0, and reportInitTime measures from 0.
        startNanos = System.nanoTime()
        startCpuTime = ThreadTimeUtil.currentThreadCpuTime()
    }

    @JvmStatic
    fun getExprRunner(): ExprRunner? {
        // A runner created before init uses the field's initial 100. init alone does not resize an
        // existing runner; setMaxCacheSize does when the value changes.
        if (exprRunner == null)
            exprRunner = ExprRunner(maxCacheSize, FunctionManager.getInstance())
        return exprRunner
    }

    @JvmStatic
    fun setSpaceName(spaceName: String?): RulerSDK {
        // Also pushes the name into the runner, creating the runner if it does not exist yet.
        this.spaceName = spaceName
        getExprRunner()?.let {
            it.setSpaceName(spaceName)
        }
        return this
    }

    @JvmStatic
    fun getHardCodeValidator(space: String): HardCodeValidator? {
        return hardCodeValidators[space]
    }

    @JvmStatic
    fun setFeatureFlag(featureFlag: Boolean): RulerSDK {
        // Writes validatorFlag, which isValidatorFlagSet reads; featureFlag, which isFeatureFlag
        // reads, is left unchanged.
        this.validatorFlag = featureFlag
        return this
    }

    @JvmStatic
    fun setCacheFlag(cacheFlag: Boolean): RulerSDK {
        this.cacheFlag = cacheFlag
        return this
    }

    @JvmStatic
    fun setHitCacheFlag(cacheFlag: Boolean): RulerSDK {
        this.hitCacheFlag = cacheFlag
        return this
    }

    @JvmStatic
    fun setRuleFlag(ruleFlag: Boolean): RulerSDK {
        this.ruleFlag = ruleFlag
        return this
    }

    @JvmStatic
    fun isInitialized() = initialized.get()


    //注册space 配置功能
    @JvmStatic
    fun registerSpaceConfig(space: String, config: SpaceConfig): RulerSDK {
        spaceConfigs[space] = config
        return this
    }


    @JvmStatic
    fun getSpaceConfig(spaceName: String): SpaceConfig {
        return spaceConfigs[spaceName] ?: SpaceConfig.default
    }

    @JvmStatic
    fun getStore(): IStore? {
        return store
    }

    fun getStartTime(): Long {
        return config?.startTime ?: 0
    }

    @JvmStatic
    fun getLogger(): ILogger? {
        return config?.logger
    }

    @JvmStatic
    fun getSpaceName(): String? {
        return spaceName
    }

    @JvmStatic
    fun isAppContextSet() = this.cacheFlag

    @JvmStatic
    fun isValidatorFlagSet() = this.validatorFlag

    @JvmStatic
    fun isHitCacheFlagSet() = this.hitCacheFlag

    @JvmStatic
    fun isMonitorFlagSet() = this.monitorEnabledFlag

    @JvmStatic
    fun isFeatureFlag() = this.featureFlag

    @JvmStatic
    fun isMonitorFlag() = this.monitorFlag

    @JvmStatic
    fun isRuleFlag() = this.ruleFlag

    fun isReportFlag() = this.reportFlag

    @JvmStatic
    fun isDebug() = this.debugEnabled

    @JvmStatic
    fun getMonitor(): IMonitor? {
        return config?.monitor
    }

    @JvmStatic
    fun getAppLog(): IAppLog? {
        return appLogWrapper.appLog
    }

    @JvmStatic
    fun isLogEnabled() = config?.isLogEnabled ?: false

    @JvmStatic
    fun setUseFFFFlag(useFFF: Boolean) {
        useFFFFlag = useFFF
    }

    val isSecondaryFlag get() = this.secondaryFlag

    val isUseFFF get() = this.useFFFFlag

    @JvmStatic
    fun setMonitorFlag(monitorFlag: Boolean) {
        this.monitorFlag = monitorFlag
    }

    @JvmStatic
    fun setThreadCount(threadCount: Int) {
        this.threadCount = threadCount
        // The count is also given to loggerWrapper as its log level, but not to aLogWrapper as
        // init does.
        loggerWrapper.setLogLevel(threadCount)
    }

    @JvmStatic
    fun setDebugFlag(debugEnabled: Boolean) {
        this.debugEnabled = debugEnabled
    }

    @JvmStatic
    fun registerValidator(space: String, validator: AbsValidator) {
        hardCodeValidators[space] = HardCodeValidator(validator)
    }

    @JvmStatic
    fun setLogFlag(logEnabledFlag: Boolean) {
        // Writes featureEnabledFlag and switches the app log wrapper; logEnabledFlag is set only
        // by init.
        this.featureEnabledFlag = logEnabledFlag
        appLogWrapper.setEnabled(logEnabledFlag)
    }

    @JvmStatic
    fun isMonitorEnabled(): Boolean {
        return config?.isMonitorEnabled ?: false
    }

    @JvmStatic
    fun isCacheEnabled(): Boolean {
        return config?.isCacheEnabled ?: false
    }

    @JvmStatic
    fun isValidatorEnabled(): Boolean {
        // This getter falls back to true before init; the other config getters fall back to false.
        return config?.isValidatorEnabled ?: true
    }

    @JvmStatic
    fun registerFunc(fn: Func) {
        getExprRunner()?.registerFunc(fn)
    }

    @JvmStatic
    fun getALogWrapper(): ALogWrapper {
        return aLogWrapper
    }

    /**
     * 执行规则
     */
    fun runRule(rule: RuleModel) {
        val origin = rule.expression
        if (origin != null) {
            // A rule whose expression is null is skipped without any log.
            getExprRunner()?.execute(origin)
        }
    }

    /**
     * 当最大容量发生变化时，重新生成缓存
     */
    @Synchronized
    @JvmStatic
    fun setMaxCacheSize(value: Int) {
        // setCacheSize is called only on a change, for example 100 to 200; setting 100 again does
        // nothing.
        if (this.maxCacheSize != value) {
            this.maxCacheSize = value
            getExprRunner()?.setCacheSize(value)
        }
    }

    /**
     * 获取 Command 轨迹记录
     */
    fun getCommands(rule: RuleModel): List<Command>? {
        // A null expression is passed to the runner as an empty string.
        return getExprRunner()?.getCommands(rule.expression.orEmpty())
    }

    @JvmStatic
    fun setSampleRate(sampleRate: JsonObject) {
        try {
            // Before init, config is null and the assignment is skipped, so the rate is not kept
            // for later.
            config?.sampleRate = sampleRate
        } catch (e: Throwable) {
        }
    }

    //初始化SDK，设置config
    @Synchronized
    @JvmStatic
    fun init(config: RulerConfig) {

        this.config = config

        maxCacheSize = config.maxCacheSize

        // debugEnabled follows the config's isHitCacheEnabled, and that value decides whether
        // initDebugTool below loads the debug tool.
        debugEnabled = config.isHitCacheEnabled

        logEnabledFlag = config.isReportEnabled

        monitorEnabledFlag = config.isSecondaryEnabled

        this.store = config.store

        featureEnabledFlag = config.isFeatureEnabled

        appLogWrapper.appLog = config.appLog

        // The app log wrapper's switch comes from config.isFeatureEnabled here and from setLogFlag
        // afterwards; whichever runs last wins.
        appLogWrapper.setEnabled(config.isFeatureEnabled)

        aLogWrapper.setLogger(config.logger)

        threadCount = config.threadCount

        // threadCount also serves as the log level for both log wrappers.
        aLogWrapper.setLogLevel(threadCount)

        loggerWrapper.setLogLevel(threadCount)

        appContext = config.appContext

        useFFFFlag = config.isFFFEnabled
        reportFlag = config.isRuleFFFEnabled
        secondaryFlag = config.isReportParamsEnabled
        initialized.set(true)


        iniExternalDeps()

        initDebugTool()
    }

    @JvmStatic
    fun getDebugTool(): IDebugTool? {
        return debugTool
    }

    // 未配置或读取失败时返回 100000
    @JvmStatic
    fun getSourceTimeout(source: String): Long {
        return try {
            // The value is read as a long under the source key; with sampleRate {"a": 300}, source
            // "a" gives 300 and "b" gives 100000. A JSON null or a non-numeric value makes asLong
            // throw, which also ends in 100000.
            config?.sampleRate?.let {
                it[source]?.asLong
            } ?: 100000
        } catch (e: Throwable) {
            100000
        }
    }

    private fun iniExternalDeps() {
        // ExprRunner reaches back into this SDK only through this proxy: engine logs go to
        // aLogWrapper, stat logs go to appLogWrapper, and async tasks go to this module's
        // executors.
        ExprRunner.setProxy(object : IProxy {

            override fun aLog(level: Int, initBlock: (log: LogUtil.ALogBuilder) -> Unit) {
                getALogWrapper().log(level, initBlock)
            }

            override fun runAsync(task: () -> Unit) {
                // Only an explicit true sends the task to runTask. False or null sends it to
                // AsyncExecutor with a 0 delay argument.
                if (asyncFlag().get() == true) {
                    runTask {
                        task.invoke()
                    }
                } else {
                    AsyncExecutor.execute({
                        task.invoke()
                    }, 0L)
                }
            }

            override fun appLog(initBlock: LogUtil.AppLogBuilder.() -> Unit) {
                // statLog is appLogWrapper, so these events are logged under the name "expr"
                // through the same wrapper that setLogFlag switches.
                statLog?.log("expr", initBlock)
            }

        })
    }

    //初始化DebugTool
    @JvmStatic
    fun initDebugTool() {
        // The tool is loaded only while debugEnabled is on and only once, since later calls see it
        // non-null. The class is found by name, and any failure is swallowed. If its init throws,
        // debugTool stays assigned.
        if (debugEnabled && debugTool == null) {
            try {
                debugTool = Class.forName("com.bytedance.ruler.debug.DebugToolImpl")
                    .newInstance() as IDebugTool
                debugTool?.init()
            } catch (t: Throwable) {
            }
        }
    }

    @JvmStatic
    fun reportInitTime() {
        endNanos = System.nanoTime()
        endCpuTime = ThreadTimeUtil.currentThreadCpuTime()
        // isFeatureFlag gates the report. realTime divides nanoseconds by 1000, so a 5,000,000 ns
        // span reports 5000 microseconds.
        if (isFeatureFlag()) {
            val realCpuTime = endCpuTime - startCpuTime
            val realTime = (endNanos - startNanos) / 1000
            getMonitor()?.monitorEvent("ruler_init_time_cost", JSONObject().apply {
                // The tag is "use_il" when useFFFFlag is set and "ordinary" otherwise.
                put("ab_tag", if (isUseFFF) "use_il" else "ordinary")
            }, null, JSONObject().apply {
                put("cpu_time", realCpuTime)
                put("time", realTime)
            })
        }
    }

    @JvmStatic
    fun registerParamGetter(param: IParamGetter<*>) {
        // Param getters go to the global ParamRegistry rather than to the ExprRunner like
        // functions and operators.
        ParamRegistry.register(param)
    }

    @JvmStatic
    fun registerOperator(operator: Operator) {
        getExprRunner()?.registerOperator(operator)
    }

    @JvmStatic
    val statLog: IStatLog
        get() = appLogWrapper

}
