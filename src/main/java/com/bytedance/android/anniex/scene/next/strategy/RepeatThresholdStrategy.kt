/*
 * Decides whether the previous page will be visited again by comparing the input's repeatRate with
 * repeatStrategyThreshold, and reports the rate itself as confidence.
 */
package com.bytedance.android.anniex.scene.next.strategy

import com.bytedance.android.anniex.scene.next.SceneRepeatInput
import com.bytedance.android.anniex.scene.next.api.SceneRepeatPredictionStrategy
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction
import com.bytedance.android.anniex.scene.settings.SwitchCenter

/**
 * 预测是否重复访问前一个页面
 */
class RepeatThresholdStrategy : SceneRepeatPredictionStrategy() {

    override val strategyName: String = "RepeatThresholdStrategy"

    override fun predict(input: SceneRepeatInput): List<Prediction<Boolean>> {
        val commonThreshold = SwitchCenter.repeatStrategyThreshold
        // A missing rate yields no prediction. Otherwise exactly one SceneRepeat prediction is
        // always returned.
        val repeatProbability = input.repeatRate ?: return emptyList()
        // The comparison is strict: a rate equal to the threshold produces false, though with the
        // same confidence.
        return if (repeatProbability > commonThreshold) {
            return listOf(Prediction(PredictElementType.SceneRepeat, true, repeatProbability))
        } else {
            return listOf(Prediction(PredictElementType.SceneRepeat, false, repeatProbability))
        }
    }
}
