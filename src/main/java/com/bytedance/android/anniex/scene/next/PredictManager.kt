/*
 * Turns scene switch and scene repeat inputs into predicted tasks, moving work onto the shared
 * core handler thread. The schedule methods filter inputs using SwitchCenter flags and thresholds,
 * set up the handler once and post delayed messages with codes 7 (switch), 8 (idle) and 9
 * (repeat). The registered callbacks route these back into processSceneSwitch,
 * Evaluator.scheduleIdleTask and processSceneRepeat. The process methods update the previous,
 * current and last repeat scene ids, report outcomes to Evaluator, and call runStrategies, which
 * hands grouped results to the provider registered for each element type.
 */
package com.bytedance.android.anniex.scene.next

import android.os.Build
import android.os.Handler
import android.os.Message
import com.bytedance.android.anniex.scene.handler.CoreHandlerThread
import com.bytedance.android.anniex.scene.handler.PredictHandlerAPI
import com.bytedance.android.anniex.scene.next.api.PredictionStrategy
import com.bytedance.android.anniex.scene.next.api.TaskGeneratorProvider
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.strategy.FuzzyThresholdStrategy
import com.bytedance.android.anniex.scene.next.strategy.RepeatThresholdStrategy
import com.bytedance.android.anniex.scene.next.strategy.ThresholdStrategy
import com.bytedance.android.anniex.scene.next.task.RepeatSceneTaskGenerator
import com.bytedance.android.anniex.scene.next.task.SceneInfoTaskGenerator
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.android.anniex.scene.utils.SceneLoggerUtils
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 场景预测调度：执行预测策略并将结果交给任务提供者
 */
object PredictManager {

    /**
     * 场景切换策略列表
     */
    private val switchStrategies: MutableList<PredictionStrategy<SceneSwitchInput, String>> by lazy { mutableListOf() }

    /**
     * 模糊预测场景切换 策略列表
     */
    private val fuzzyStrategies: MutableList<PredictionStrategy<SceneSwitchInput, String>> by lazy { mutableListOf() }

    /**
     * 重复场景策略列表
     */
    private val repeatStrategies: MutableList<PredictionStrategy<SceneRepeatInput, Boolean>> by lazy { mutableListOf() }

    /**
     * 任务提供者
     */
    private val taskProviders: ConcurrentHashMap<PredictElementType, TaskGeneratorProvider<*, *>> by lazy { ConcurrentHashMap() }

    /**
     * 上一个场景id,用于状态转换
     */
    private var previousSceneId: String? = null

    /**
     * 当前场景id,用于状态转换
     */
    private var currentSceneId: String? = null

    /**
     * Looked up again on each use; every caller treats the result as nullable and skips posting
     * when it is null.
     */
    private fun getHandler() = CoreHandlerThread.getInstance().getSafeHandler()

    /**
     * 上一重复场景id,用于状态转换
     */
    private var lastRepeatSceneId: String? = null

    /**
     * 上一次场景切换的延迟报信息，用于合并场景切换消息
     */
    @Volatile
    private var pendingSwitchInput: SceneSwitchInput? = null

    /**
     * 上一次场景切换的时间戳，用于限制调度频率
     */
    @Volatile
    var lastProcessTime = 0L

    /**
     * 是否已经延迟调用
     */
    @Volatile
    var isSwitchPending = false

    /**
     * Set only after strategies and the callback are registered, so that setup happens once; below
     * API 26 it stays false and nothing is registered or initialized.
     */
    private var isHandlerInitialized = false

    /**
     * Both schedule methods call this before posting, so strategies and the callback exist before
     * the first message is handled.
     */
    private fun initHandlerThread() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isHandlerInitialized) {
                registerDefaultStrategies()
                CoreHandlerThread.getInstance().initHandlerThread()
                CoreHandlerThread.getInstance().registerHandle(object: PredictHandlerAPI {
                    override fun handleRepeatMessage(msg: Message) {
                        // 重复场景预测消息
                        if (msg.what == 9) {
                            // Only a SceneRepeatInput payload is processed; any other object under
                            // code 9 is dropped.
                            val request = msg.obj
                            if (request is SceneRepeatInput) {
                                processSceneRepeat(request)
                            }
                        }
                    }

                    override fun handlePendingMessage(msg: Message) {
                        // 待处理预测消息
                        if (msg.what == 8) {
                            // Code 8 carries the scene id that was previous when the switch was
                            // scheduled; a null id is not a String and is ignored.
                            val sceneId = msg.obj
                            if (sceneId is String) {
                                Evaluator.scheduleIdleTask(sceneId = sceneId)
                            }
                        }
                    }

                    override fun handleSwitchMessage(msg: Message) {
                        // 场景切换预测消息
                        if (msg.what == 7) {
                            // The latest input stored by scheduleSceneSwitch takes precedence over
                            // the one captured in the message, so switches that arrive during the
                            // wait collapse into one run on the newest input.
                            val input = pendingSwitchInput ?: msg.obj
                            if (input is SceneSwitchInput) {
                                processSceneSwitch(input)
                            }
                            // Clearing the flag and stamping the time after processing lets the
                            // next scheduleSceneSwitch measure its delay from this run; e.g. with
                            // a 500 ms interval, a call 200 ms later waits 300 ms.
                            isSwitchPending = false
                            lastProcessTime = System.currentTimeMillis()
                        }
                    }
                })
                isHandlerInitialized = true
            }
        }
    }

    private fun registerDefaultStrategies() {
        // The switch is read once, during the one-time setup; when it is off, every strategy list
        // stays empty and runStrategies only reports empty prediction maps.
        if (SwitchCenter.isEnableThresholdStrategy()) {
            addSwitchStrategy(ThresholdStrategy())
            addFuzzyStrategy(FuzzyThresholdStrategy())
            addRepeatStrategy(RepeatThresholdStrategy())
            registerTaskProvider(PredictElementType.SceneId, SceneInfoTaskGenerator())
            registerTaskProvider(PredictElementType.SceneRepeat, RepeatSceneTaskGenerator())
        }
    }

    /**
     * 添加预测策略
     */
    private fun addSwitchStrategy(strategy: PredictionStrategy<SceneSwitchInput, String>) {
        switchStrategies.add(strategy)
    }

    /**
     * 添加模糊预测策略
     */
    private fun addFuzzyStrategy(strategy: PredictionStrategy<SceneSwitchInput, String>) {
        fuzzyStrategies.add(strategy)
    }

    /**
     * 添加重复场景预测策略
     */
    private fun addRepeatStrategy(strategy: PredictionStrategy<SceneRepeatInput, Boolean>) {
        repeatStrategies.add(strategy)
    }

    /**
     * 处理场景切换预测
     */
    fun processSceneSwitch(input: SceneSwitchInput) {
        SceneLoggerUtils.logDebug("PredictManager") { "Start Next Predict: currentSceneId=${input.currentSceneId}, transitions=${input.transitions}" }
        // The ids are shifted before evaluation, so the transition being judged is from the scene
        // before this switch to the new one; on the first call previous is null and no evaluation
        // happens.
        val previous = currentSceneId
        this.previousSceneId = previous
        currentSceneId = input.currentSceneId
        // 更新状态机
        if (previous != null) {
            Evaluator.evaluateSceneSwitch(previous, input.currentSceneId)
        }
        // 模糊预测
        if (SwitchCenter.isEnableFuzzyPredict()) {
            // Only one list runs per call, chosen by the fuzzy flag; toList iterates over a
            // snapshot copy.
            runStrategies(fuzzyStrategies.toList(), input, input.currentSceneId, PredictElementType.SceneId)
        } else {
            runStrategies(switchStrategies.toList(), input, input.currentSceneId, PredictElementType.SceneId)
        }
        Evaluator.recordSceneSwitch()
    }

    /**
     * 调度场景重复预测任务
     */
    fun scheduleSceneRepeat(input: SceneRepeatInput) {
        if (SwitchCenter.isEnableRepeatPredict() && SwitchCenter.isEnableScene()) {
            // Only first shows with a known average below the minimum are dropped; a null average
            // passes through.
            if (input.isFirstShow
                && input.avgDuration != null
                && input.avgDuration < SwitchCenter.predictMinSceneAvgDuration
            ) {
                return
            }
            HybridLogger.i("PredictManager", "调度重复场景预测任务: sceneId：${input.currentSceneId}, rate：${input.repeatRate}, duration:${input.avgDuration}")
            initHandlerThread()
            val delay = SwitchCenter.predictMinIntervalMs
            // 调度消息
            val handler: Handler? = getHandler()
            // Removing queued code 9 messages restarts the delay on each call, so only the last
            // input in a burst is processed.
            handler?.removeMessages(9)
            val handler1: Handler? = getHandler()
            if (handler1 != null) {
                val msg = android.os.Message().apply {
                    what = 9
                    obj = input
                }
                handler1.sendMessageDelayed(msg, delay)
            }
        }
    }

    /**
     * 处理重复场景预测
     */
    fun processSceneRepeat(input: SceneRepeatInput) {
        SceneLoggerUtils.logDebug("PredictManager") { "Start Repeat Predict: repeatRate=${input.repeatRate}, isFirstShow:${input.isFirstShow}"  }
        if (input.isFirstShow) {
            // A first show of a different scene means the previously predicted repeat did not
            // happen, so it is reported as false.
            if (lastRepeatSceneId != null && lastRepeatSceneId != input.currentSceneId) {
                SceneLoggerUtils.logDebug("PredictManager") { "Scene not repeat" }
                lastRepeatSceneId?.let { Evaluator.evaluateSceneRepeat(it, false) }
            }
            // 重复率为空或为0时不预测
            if (input.repeatRate == null || input.repeatRate == 0.0) return
            // The scene is remembered only once its rate is non-null and nonzero, which makes it
            // the one a later repeat or mismatch is judged against.
            lastRepeatSceneId = input.currentSceneId
            Evaluator.flushSceneRepeat()
            runStrategies(
                repeatStrategies.toList(),
                input,
                input.currentSceneId,
                PredictElementType.SceneRepeat
            )
        } else {
            // Any show that is not a first show counts as a confirmed repeat of its scene.
            SceneLoggerUtils.logDebug("PredictManager") { "Scene repeat" }
            // 场景重复，清空记录并上报重复结果
            lastRepeatSceneId = null
            Evaluator.evaluateSceneRepeat(input.currentSceneId, true)
        }
    }

    /**
     * 调度场景切换预测任务
     */
    fun scheduleSceneSwitch(input: SceneSwitchInput) {
        // 预测开关
        if (SwitchCenter.isEnableNextPredict() && SwitchCenter.isEnableScene()) {
            // 过滤无状态转换标
            if (input.transitions.isNullOrEmpty()) {
                // Each early exit records its skip reason with Evaluator, so filtered calls are
                // still counted.
                Evaluator.recordSkipByNoTransition(PredictElementType.SceneId)
                return
            }
            // 过滤低平均时长,
            if (input.avgDuration < SwitchCenter.predictMinSceneAvgDuration) {
                Evaluator.recordSkipByAverage(PredictElementType.SceneId)
                return
            }
            HybridLogger.i("PredictManager", "调度预测任务: sceneId${input.currentSceneId}, avg duration:${input.avgDuration}")
            initHandlerThread()
            val currentTime = System.currentTimeMillis()
            val minInterval = SwitchCenter.predictMinIntervalMs
            if (!isSwitchPending) {
                val elapsed = currentTime - lastProcessTime
                // With a 1000 ms interval, 1200 ms elapsed gives a delay of 0, and 300 ms elapsed
                // gives 700 ms.
                val delay = if (elapsed >= minInterval) 0L else minInterval - elapsed
                pendingSwitchInput = input
                isSwitchPending = true
                val handle = getHandler()
                handle?.let {
                    val msg = android.os.Message().apply {
                        what = 7
                        obj = pendingSwitchInput
                    }
                    it.sendMessageDelayed(msg, delay)
                }
                getHandler()?.let {
                    val idleMsg = android.os.Message().apply {
                        what = 8
                        // Read at scheduling time, before the switch run updates the ids, so this
                        // is the scene id that was previous as of the last processed switch.
                        obj = previousSceneId
                    }
                    // Posted with the full interval rather than the computed delay, so it does not
                    // arrive before that interval has passed.
                    it.sendMessageDelayed(idleMsg, minInterval)
                }
            } else {
                // While a run is pending, newer inputs only replace the stored one, and the
                // pending handler picks that up.
                Evaluator.recordSkipByFrequency(PredictElementType.SceneId)
                pendingSwitchInput = input
            }
        }
    }

    fun registerTaskProvider(
        predictElementType: PredictElementType,
        provider: TaskGeneratorProvider<*, *>
    ) {
        // A later registration for the same type replaces the earlier provider.
        taskProviders[predictElementType] = provider
    }

    /**
     * For each strategy, the results are stored under its strategyName, so a duplicate name
     * overwrites the earlier entry. Non-null elements are merged into one set per the strategy's
     * own element type. Evaluator receives every set under the caller's elementType and sceneId.
     */
    private fun <INPUT : BaseInput> runStrategies(
        strategies: List<PredictionStrategy<INPUT, *>>,
        input: INPUT,
        sceneId: String,
        elementType: PredictElementType
    ) {
        val predictionSets = mutableMapOf<String, StrategyPredictionSet>()
        val elementGroups = mutableMapOf<PredictElementType, MutableSet<Any?>>()
        for (strategy in strategies) {
            val predictions =  strategy.predict(input)
            if (predictions != null) {
                predictionSets[strategy.strategyName] = StrategyPredictionSet(
                    strategy.elementType,
                    predictions
                )
                elementGroups.getOrPut(strategy.elementType) { mutableSetOf() }
                    .addAll(predictions)
            }
            // A null or empty result is still recorded as an empty list, so Evaluator sees that
            // the strategy ran.
            if (predictions.isNullOrEmpty()) predictionSets[strategy.strategyName] = StrategyPredictionSet(strategy.elementType, emptyList())
            Evaluator.onStrategyApplied(
                strategy.strategyName, elementType
            )
            HybridLogger.d("PredictManager", "Client AI Strategy: ${strategy.strategyName} 预测结果数: ${predictions?.size}")
        }
        // The set drops duplicate predictions shared by several strategies. A type with no
        // registered provider, or one that fails the cast, gets no task.
        elementGroups.forEach { (type, elements) ->
            (taskProviders[type] as? TaskGeneratorProvider<List<Any?>, *>)
               ?.submitTask(type, sceneId, elements.toList())
        }
        Evaluator.putPredictions(elementType, sceneId, predictionSets)
    }
}
