/*
 * Builds at most one fuzzy scene prediction from the transitions, whose keys are comma-separated
 * element lists. The strategy keeps the strongest transitions and averages each element's weight
 * across them. It then sizes the result set from the weighted mean key length times
 * fuzzyExpansionFactor. The chosen elements are returned as one comma-joined SceneId prediction
 * only when their mean weight exceeds fuzzyStrategyThreshold.
 */
package com.bytedance.android.anniex.scene.next.strategy

import com.bytedance.android.anniex.scene.next.SceneSwitchInput
import com.bytedance.android.anniex.scene.next.api.SceneSwitchPredictionStrategy
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import kotlin.math.roundToInt

class FuzzyThresholdStrategy : SceneSwitchPredictionStrategy() {

    override val strategyName: String = "FuzzyThresholdStrategy"

    override fun predict(input: SceneSwitchInput): List<Prediction<String>> {
        val transitions = input.transitions
        // The candidate pool is twice the plain top-N limit used by ThresholdStrategy.
        val topN = SwitchCenter.topNStrategyN * 2
        if (transitions == null || transitions.isEmpty()) {
            return emptyList()
        }
        // 按照场景切换概率进行排序，取前N个
        val topNTransitions = transitions.entries
            .sortedByDescending { it.value.second }
            .take(topN)

        // 创建一个映射来存储元素及其权重
        val elementWeights = HashMap<String, Pair<Double, Int>>(topN * 2) // 第一个值是总权重，第二个值是出现次数
        // 统计所有元素的权重
        topNTransitions.forEach { (key, consumeData) ->
            val weight = consumeData.second

            // 分割key中的元素并累加权重
            key.split(",").filter { it.isNotBlank() }.forEach { element ->
                val (currentWeight, count) = elementWeights[element] ?: Pair(0.0, 0)
                // An element found in several keys accumulates both its summed weight and its
                // count, so later division never sees a zero count.
                elementWeights[element] = Pair(currentWeight + weight, count + 1)
            }
        }
        // 计算加权平均值，确定模糊集合大小
        var totalWeight = 0.0
        var weightedSetSize = 0.0

        topNTransitions.forEach { (key, consumeData) ->
            val weight = consumeData.second
            val elementCount = key.split(",").count { it.isNotBlank() }

            // For example, keys "a,b" at 0.6 and "c" at 0.2 give a weighted size of 1.4 over a
            // total weight of 0.8. The average is 1.75, which rounds to 2.
            weightedSetSize += weight * elementCount
            totalWeight += weight
        }

        val averageSetSize = if (totalWeight > 0) {
            (weightedSetSize / totalWeight).roundToInt().coerceAtLeast(1)
        } else {
            // A zero or negative total weight makes the take below select nothing, so the
            // confidence falls back to 0.0.
            0
        }
        // 按平均权重排序，选择前 averageSetSize * 扩展系数 个元素
        val selectedElements = elementWeights.map { (element, pair) ->
            val averageWeight = pair.first / pair.second
            element to averageWeight
        }.sortedByDescending { it.second }.take(averageSetSize * SwitchCenter.fuzzyExpansionFactor)
        // Each selected weight here is already a per-element average, not a raw sum.
        val elementsWeight = selectedElements.sumOf { it.second }
        // 返回选择的元素
        val elements = selectedElements.map { it.first }
        // The confidence is the mean of the selected elements' average weights, which ties the
        // single prediction's strength to the whole chosen set.
        val confidence = if (selectedElements.isNotEmpty()) elementsWeight / selectedElements.size else 0.0
        // The comparison is strict, so a confidence exactly equal to the threshold yields an empty
        // list.
        return if (confidence > SwitchCenter.fuzzyStrategyThreshold) {
            val elementString = elements.joinToString(",")
            return listOf(Prediction(PredictElementType.SceneId, elementString, confidence))
        } else {
            emptyList()
        }
    }
}
