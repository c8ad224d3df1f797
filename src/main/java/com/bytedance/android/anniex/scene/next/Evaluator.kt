package com.bytedance.android.anniex.scene.next

import android.os.Build
import com.bytedance.android.anniex.scene.handler.idle.IdleTaskQueue
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.settings.SwitchCenter

object Evaluator {

    /**
     * The fuzzy or exact evaluator is chosen once, on first use. Later changes to
     * isEnableFuzzyPredict do not take effect.
     */
    private val sceneIdEvaluator by lazy {
        if (SwitchCenter.isEnableFuzzyPredict()) {
            FuzzySceneIdEvaluator()
        } else {
            SceneIdEvaluator()
        }
    }

    private val sceneRepeatEvaluator by lazy {
        SceneRepeatEvaluator()
    }

    /**
     * Keyed by scene id. A later putPredictions for the same scene and type replaces the earlier
     * map.
     */
    private val sceneIdPredictions = LinkedHashMap<String, Map<String, StrategyPredictionSet>>()
    private val sceneRepeatPredictions = LinkedHashMap<String, Map<String, StrategyPredictionSet>>()

    /************************ Scene Switch Stats ***********************************/
    data class SceneSwitchStats(
        @Volatile var sceneSwitchCount: Int = 0,
        @Volatile var sceneShowCount: Int = 0,
        @Volatile var skipByAvgCount: Int = 0,
        @Volatile var skipByFrequencyCount: Int = 0,
        @Volatile var skipByNoTransitionCount: Int = 0,
    )

    private var switchStats = SceneSwitchStats()

    /**
     * The first show has no previous scene, so it is counted as a show but not as a switch.
     */
    private var isFirstSceneSwitch = true

    /************************ Record Scene Switch Stats ***********************************/
    /**
     * record when a new scene is shown; every show after the first counts as a switch
     */
    fun recordSceneSwitch() {
        switchStats.sceneShowCount += 1
        if (!isFirstSceneSwitch) {
            switchStats.sceneSwitchCount += 1
        }

        // Stats are reported every predictStatsReportInterval shows. For example, an interval of
        // 50 reports at 50, 100, and so on. The interval must be non-zero or the modulo throws.
        if (switchStats.sceneShowCount % SwitchCenter.predictStatsReportInterval == 0) {
            sceneIdEvaluator.reportStrategyStats(switchStats)
        }
        // This is cleared only after counting, so the first call never increments
        // sceneSwitchCount.
        isFirstSceneSwitch = false
    }

    /**
     * record when a scene switch skipped by average check
     */
    fun recordSkipByAverage(predictElementType: PredictElementType) {
        // Only SceneId skips are counted. A skipped switch still counts as a show and a switch
        // through recordSceneSwitch.
        when(predictElementType) {
            PredictElementType.SceneId -> {
                switchStats.skipByAvgCount += 1
                recordSceneSwitch()
            }
            else -> {}
        }
    }

    /**
     * record when a scene switch skipped by no Transition check
     */
    fun recordSkipByNoTransition(predictElementType: PredictElementType) {
        when(predictElementType) {
            PredictElementType.SceneId -> {
                switchStats.skipByNoTransitionCount += 1
                recordSceneSwitch()
            }
            else -> {}
        }
    }

    /**
     * record when a scene switch skipped by frequency check
     */
    fun recordSkipByFrequency(predictElementType: PredictElementType) {
        when(predictElementType) {
            PredictElementType.SceneId -> {
                switchStats.skipByFrequencyCount += 1
                recordSceneSwitch()
            }
            else -> {}
        }
    }

    /************************************ Schedule Idle Task ******************************************/

    fun scheduleIdleTask(sceneId: String) {
        // IdleTaskQueue is used only on API 26 and above. On older devices this does nothing. It
        // cancels the task group keyed by sceneId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IdleTaskQueue.cancelGroup(sceneId)
        }
    }


    /************************************ Predict ************************************************/

    /**
     * count a prediction made by the given strategy for the given element type
     */
    fun onStrategyApplied(strategyName: String, elementType: PredictElementType) {
        when(elementType) {
            PredictElementType.SceneId -> {
                sceneIdEvaluator.countPrediction(strategyName)
            }
            PredictElementType.SceneRepeat -> {
                sceneRepeatEvaluator.countPrediction(strategyName)
            }
            else -> {}
        }
    }

    /**
     * when a new scene enter, evaluate latest scene prediction
     */
    fun evaluateSceneSwitchOutcome(previousSceneId: String, actualValue: String) {
        evaluateOutcome(previousSceneId, actualValue, PredictElementType.SceneId, sceneIdEvaluator::evaluatePredictions)
    }
    fun evaluateSceneRepeatOutcome(previousSceneId: String, isRepeat: Boolean) {
        evaluateOutcome(previousSceneId, isRepeat, PredictElementType.SceneRepeat, sceneRepeatEvaluator::evaluatePredictions)
    }

    /**
     * record the predictions made during the current scene, keyed by strategy name
     */
    fun putPredictions(type: PredictElementType,
                       currentSceneId: String,
                       predictionsByStrategy: Map<String, StrategyPredictionSet>) {
        when(type) {
            PredictElementType.SceneId -> {
                sceneIdPredictions[currentSceneId] = predictionsByStrategy
            }
            PredictElementType.SceneRepeat -> {
                sceneRepeatPredictions[currentSceneId] = predictionsByStrategy
            }
            else -> {}
        }
    }

    /**
     * pass the recorded predictions of the given type for sceneId, keyed by strategy name, to function
     */
    private fun <T> evaluateOutcome(
        sceneId: String, value: T, type: PredictElementType,
        function: (T, Map<String, StrategyPredictionSet>) -> Unit
    ) {
        // If no predictions were recorded for this scene, nothing is evaluated.
        val predictions = when (type) {
            PredictElementType.SceneId -> sceneIdPredictions[sceneId]
            PredictElementType.SceneRepeat -> sceneRepeatPredictions[sceneId]
        } ?: return
        // Only sets whose elementType matches the requested type are kept. This holds even though
        // the map came from the type-specific store.
        val typePredictions = predictions.filterValues { it.elementType == type }
        if (typePredictions.isEmpty()) {
            return
        }
        // Each set keeps the strategy name it was recorded under, so strategies holding equal
        // sets are all evaluated.
        function.invoke(value, typePredictions)
    }

    /**
     * This counter is separate from sceneShowCount, so repeat stats follow their own reporting
     * cadence.
     */
    private var callCount = 0

    /**
     * report repeat stats every predictStatsReportInterval calls
     */
    fun flushSceneRepeat() {
        callCount += 1
        if (callCount % SwitchCenter.predictStatsReportInterval == 0) {
            sceneRepeatEvaluator.reportRepeatStats(null)
        }
    }
}
