/*
 * Scores scene-id predictions from several named strategies against the scene that actually comes
 * next, and reports ratios for each strategy. countPrediction and evaluatePredictions add to a
 * StrategyStats kept per strategy name in a concurrent map. reportStrategyStats copies that map
 * and clears it, so each report covers one counting window. It then combines each strategy's
 * counters with the caller's SceneSwitchStats into ratios and sends them through
 * SceneConnectCenter. evaluatePredictions also keeps each strategy's last prediction list, which
 * the next evaluation uses to find delayed hits, and that list is kept across reports.
 */
package com.bytedance.android.anniex.scene.next

import com.bytedance.android.anniex.scene.connect.SceneConnectCenter
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import org.json.JSONObject

// 用于评估预测场景转移的准确性和召回率的类
open class SceneIdEvaluator {

    // 按策略保存上一次的预测结果
    private val lastPredictionsByStrategy: ConcurrentMap<String, List<String>> = ConcurrentHashMap()

    // 定义统计数据的数据类型
    data class StrategyStats(
        var totalPredictions: Int = 0,
        var noPredictResult: Int = 0,
        var notHits: Int = 0,
        var top1Hits: Int = 0,
        var topNHits: Int = 0,
        var delayHits: Int = 0,
        var preCreateTimelyHits: Int = 0,
        var preCreateLateHits: Int = 0
    )

    // 存储每个策略的独立统计数据
    private val strategyStats: ConcurrentMap<String, StrategyStats> = ConcurrentHashMap()


    // 记录预测次数
    fun countPrediction(strategyName: String) {
        // getOrPut creates zeroed stats the first time a strategy is seen, and again after
        // reportStrategyStats has cleared the map. totalPredictions is the denominator of the
        // three precision ratios in the report, and it is counted apart from the hits recorded in
        // evaluatePredictions.
        val stats = strategyStats.getOrPut(strategyName) { StrategyStats() }
        stats.totalPredictions += 1
    }

    // 上报统计数据，上报后清空
    fun reportStrategyStats(context: Evaluator.SceneSwitchStats) {
        // Copying before clearing lets the loop work on fixed values while later calls start fresh
        // StrategyStats for the next window; lastPredictionsByStrategy is not cleared here.
        val statsSnapshot = strategyStats.toMap()
        strategyStats.clear()
        // 遍历当前的所有策略统计数据并上报
        statsSnapshot.forEach { (strategyName, stats) ->
            // 计算各个指标
            val top1Accuracy = if (stats.totalPredictions > 0) {
                // Precision is hits over this strategy's own prediction count, e.g. 4 top-1 hits
                // out of 10 counted predictions gives 0.4; with no counted predictions each of
                // these ratios falls back to 0.0 instead of dividing by zero.
                stats.top1Hits.toDouble() / stats.totalPredictions
            } else {
                0.0
            }

            val topNAccuracy = if (stats.totalPredictions > 0) {
                stats.topNHits.toDouble() / stats.totalPredictions
            } else {
                0.0
            }

            val delayAccuracy = if (stats.totalPredictions > 0) {
                stats.delayHits.toDouble() / stats.totalPredictions
            } else {
                0.0
            }

            // Recall divides by the caller's count of real scene switches instead, so 4 top-1 hits
            // over 8 switches gives 0.5; every strategy in one report shares the same
            // sceneSwitchCount.
            val top1Recall = if (context.sceneSwitchCount > 0) {
                stats.top1Hits.toDouble() / context.sceneSwitchCount
            } else {
                0.0
            }

            val topNRecall = if (context.sceneSwitchCount > 0) {
                stats.topNHits.toDouble() / context.sceneSwitchCount
            } else {
                0.0
            }

            val delayRecall = if (context.sceneSwitchCount > 0) {
                stats.delayHits.toDouble() / context.sceneSwitchCount
            } else {
                0.0
            }

            // 预测频次
            val predictCountRatio = if (context.sceneShowCount > 0) {
                stats.totalPredictions.toDouble() / context.sceneShowCount
            } else {
                0.0
            }

            // 按均值跳过预测的次数占场景展示次数的比例
            val skipByAvgRatio = if (context.sceneShowCount > 0) {
                context.skipByAvgCount.toDouble() / context.sceneShowCount
            } else {
                0.0
            }

            // 按频次跳过预测的次数占场景展示次数的比例
            val skipByFrequencyRatio = if (context.sceneShowCount > 0) {
                context.skipByFrequencyCount.toDouble() / context.sceneShowCount
            } else {
                0.0
            }
            // 因无跳转而跳过预测的次数占场景展示次数的比例
            val skipByNoTransitionRatio = if (context.sceneShowCount > 0) {
                context.skipByNoTransitionCount.toDouble() / context.sceneShowCount
            } else {
                0.0
            }

            // A failure while building or sending one strategy's JSON is logged and the loop moves
            // on to the next strategy; the map was already cleared, so that strategy's numbers for
            // this window are not sent again.
            try {
                val sceneConnectCenter = SceneConnectCenter
                val keyJson = JSONObject().apply {
                    put("strategy", strategyName)
                }

                val valueJson = JSONObject().apply {
                    put("predict_ratio", predictCountRatio)
                    put("avg_skip_ratio", skipByAvgRatio)
                    put("no_transition_skip_ratio", skipByNoTransitionRatio)
                    put("frequency_skip_ratio", skipByFrequencyRatio)
                    put("predict_delay_hit_rate", delayAccuracy)
                    put("real_top1_recall", top1Recall)
                    put("real_topN_recall", topNRecall)
                    put("real_delay_hit_rate", delayRecall)
                    put("predict_top1_precision", top1Accuracy)
                    put("predict_topN_precision", topNAccuracy)
                }
                // 上报数据
                sceneConnectCenter.reportSwitchStats(keyJson, valueJson)
            } catch (e: Exception) {
                HybridLogger.d(
                    "PredictManager", "reportStrategyStats error:" + e.message
                )
            }
        }
    }

    // 判断预测最大匹配的场景和实际场景是否一致
    fun matches(firstValue: String, predictValue: String): Boolean {
        return firstValue == predictValue
    }

    // 判断预测的场景列表中是否包含实际场景
    fun containsValue(firstValue: List<String>, predictValue: String): Boolean {
        return firstValue.contains(predictValue)
    }

    // 评估预测并统计匹配结果和召回情况
    fun evaluatePredictions(
        actualValue: String, predictionsMap: Map<String, StrategyPredictionSet>
    ) {
        // 遍历预测集合
        predictionsMap.forEach { (strategyName, strategyPredictionSet) ->
            // 检查预测元素类型是否为 SceneId
            if (strategyPredictionSet.elementType == PredictElementType.SceneId) {
                // 将 List<Prediction<*>> 类型的预测值转化为 List<String> 类型
                val safePredictions = strategyPredictionSet.predictions.mapNotNull {
                    // Values that are null or not Strings are dropped; if nothing remains, the set
                    // counts as noPredictResult rather than as a miss.
                    it.value as? String
                }
                // 获取或创建策略的统计数据
                val stats = strategyStats.getOrPut(strategyName) { StrategyStats() }

                // safePredictions 不为空时统计命中，否则记为无预测结果
                if (safePredictions.isNotEmpty()) {
                    // 统计Top1命中
                    if (matches(safePredictions.first(), actualValue)) {
                        stats.top1Hits++
                        // top1命中率上报
                        SceneConnectCenter.reportHit(actualValue, strategyName, SceneConnectCenter.HitType.HIT)
                    }

                    // 统计TopN命中
                    if (containsValue(safePredictions, actualValue)) {
                        stats.topNHits++
                        SceneConnectCenter.reportHit(actualValue, strategyName, SceneConnectCenter.HitType.TOP_N_HIT)
                        // 区分预创建及时命中与滞后命中
                        val isSceneUsed = ExecutionTracker.hasTrackedScene(actualValue)
                        if (isSceneUsed) {
                            stats.preCreateTimelyHits++
                        } else {
                            stats.preCreateLateHits++
                        }
                    } else {
                        stats.notHits++
                    }

                    // 上报每个候选预测（无论匹配是否成功）
                    safePredictions.forEach {
                        SceneConnectCenter.reportCandidate(it, strategyName)
                    }
                } else {
                    stats.noPredictResult++
                }

                // 统计延时命中
                val previousPredictions = lastPredictionsByStrategy[strategyName]
                if (previousPredictions != null && containsValue(previousPredictions, actualValue)) {
                    // previousPredictions is kept per strategy, so it holds the list from this
                    // strategy's previous evaluation. An empty list stored there gives no delay hit
                    // next time.
                    stats.delayHits++
                    // 延时命中率上报
                    SceneConnectCenter.reportHit(actualValue, strategyName, SceneConnectCenter.HitType.DELAY_HIT)
                }

                // 更新上一次的预测数据
                lastPredictionsByStrategy[strategyName] = safePredictions
            }
        }
    }

}
