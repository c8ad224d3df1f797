/*
 * Scores each strategy's prediction of whether a scene will repeat against the real outcome, and
 * reports recall, accuracy and precision for each strategy. evaluatePredictions and
 * countPrediction add to a RepeatStrategyStats kept per strategy name. reportRepeatStats copies
 * and clears that map, so each report covers only the calls made since the previous one.
 */
package com.bytedance.android.anniex.scene.next

import com.bytedance.android.anniex.scene.connect.SceneConnectCenter
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import org.json.JSONObject

// 用于评估场景重复率预测结果的类
class SceneRepeatEvaluator {
    // 定义统计结果
    data class RepeatStrategyStats(
        var totalRepeatSceneShow: Int = 0,
        var totalRepeatCount: Int = 0,

        var totalPredictions: Int = 0,
        var totalRepeatPredictions: Int = 0,
        var predictHits: Int = 0,
        var predictRepeatHits: Int = 0,
        var predictUnRepeatHits: Int = 0
    )

    // 存储每个策略的独立统计数据
    private val repeatStrategyStats: ConcurrentMap<String, RepeatStrategyStats> = ConcurrentHashMap()

    // 记录预测次数
    fun countPrediction(strategyName: String) {
        /**
         * Zeroed stats are created on first use, and again after a report has cleared the map.
         */
        val stats = repeatStrategyStats.getOrPut(strategyName) { RepeatStrategyStats() }
        stats.totalPredictions += 1
    }

    // 上报统计数据，上报后清空
    fun reportRepeatStats(arg:Any?) {
        // Snapshot then clear, so counts added afterwards go to fresh stats for the next report.
        val statsSnapshot = repeatStrategyStats.toMap()
        repeatStrategyStats.clear()
        // Each ratio falls back to 0.0 when its denominator is zero. Recall is repeat hits over
        // real repeats, e.g. 3 of 4 gives 0.75. predictRepeatHits only grows when the outcome was
        // a repeat and the list holds true, and that same case also raises totalRepeatPredictions,
        // so precision stays between 0 and 1.
        statsSnapshot.forEach { (strategyName, stats) ->
            val predictRecall = if (stats.totalRepeatCount > 0) stats.predictRepeatHits.toDouble() / stats.totalRepeatCount else 0.0
            // Accuracy divides by every evaluation of the strategy, including ones whose list was
            // empty after filtering, and those can never be hits.
            val predictAccuracy = if (stats.totalRepeatSceneShow > 0) stats.predictHits.toDouble() / stats.totalRepeatSceneShow else 0.0
            // The numerator counts lists that contain true at any position. The denominator counts
            // every list that contains true at any position.
            val predictPrecision = if (stats.totalRepeatPredictions > 0) stats.predictRepeatHits.toDouble() / stats.totalRepeatPredictions else 0.0

            val sceneConnectCenter = SceneConnectCenter
            val keyJson = JSONObject().apply {
                put("strategy", strategyName)
            }
            // 创建值的 JSON 对象
            val valueJson = JSONObject().apply {
                put("recall", predictRecall)       // 重复命中次数 / 实际重复次数
                put("accuracy", predictAccuracy)   // 预测命中次数 / 场景展示次数
                put("precision", predictPrecision) // 重复命中次数 / 预测为重复的次数
            }
            // 上报数据
            sceneConnectCenter.reportRepeatStats(keyJson, valueJson)
        }
    }

    // 对比预测结果和实际重复情况
    fun evaluatePredictions(actualRepeat: Boolean, predictionsMap: Map<String, StrategyPredictionSet>) {
        // 遍历预测集合
        predictionsMap.forEach { (strategyName, strategyPredictionSet) ->
            // 检查预测元素类型是否为 SceneRepeat
            if (strategyPredictionSet.elementType == PredictElementType.SceneRepeat) {
                // 将 List<Prediction<*>> 类型的预测值转化为 List<Boolean> 类型
                val safePredictions = strategyPredictionSet.predictions.mapNotNull {
                    // Values that are null or not Booleans are dropped.
                    it.value as? Boolean
                }

                val stats = repeatStrategyStats.getOrPut(strategyName) { RepeatStrategyStats() }
                // 统计所有展示了页面的次数
                var sceneShow = stats.totalRepeatSceneShow + 1
                // The show count rises on every evaluation of a SceneRepeat set, even when no
                // Boolean prediction remains.
                stats.totalRepeatSceneShow = sceneShow

                // 统计所有重复页面的次数
                if (actualRepeat) {
                    stats.totalRepeatCount++
                }

                // 使用 safePredictions 进行判断，检查预测结果是否与实际重复情况一致
                if (safePredictions.isNotEmpty()) {
                    // 任一预测为重复时计入预测重复次数
                    if (safePredictions.contains(true)) {
                        // Any true prediction makes this count as a predicted
                        // repeat.
                        stats.totalRepeatPredictions++
                    }
                    // 预测结果中是否包含实际重复情况
                    if (safePredictions.contains(actualRepeat)) {
                        // A list holding both true and false contains every outcome, so it counts
                        // as a hit either way: [true,false] with no repeat adds to
                        // totalRepeatPredictions, predictUnRepeatHits and predictHits.
                        if (actualRepeat) {
                            stats.predictRepeatHits++ // 命中重复页面
                        } else {
                            stats.predictUnRepeatHits++ // 命中非重复页面
                        }
                        stats.predictHits++ // 命中总数
                    }
                }
            }
        }
    }

}
