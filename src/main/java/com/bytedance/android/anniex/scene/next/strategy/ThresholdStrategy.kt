/*
 * Produces SceneId predictions by taking the bridge's transition-based candidates and keeping
 * those above commonStrategyThreshold. The survivors are ordered by confidence and capped at
 * topNStrategyN. Both settings are read on every call.
 */
package com.bytedance.android.anniex.scene.next.strategy

import com.bytedance.android.anniex.scene.next.SceneSwitchInput
import com.bytedance.android.anniex.scene.next.api.SceneSwitchPredictionStrategy
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction
import com.bytedance.android.anniex.scene.next.model.ThresholdPredictModelBridge
import com.bytedance.android.anniex.scene.settings.SwitchCenter

class ThresholdStrategy : SceneSwitchPredictionStrategy() {

    override val strategyName: String = "ThresholdStrategy"

    private val predictModelBridge = ThresholdPredictModelBridge()

    override fun predict(input: SceneSwitchInput): List<Prediction<String>> {
        val commonThreshold = SwitchCenter.commonStrategyThreshold
        val maxResults = SwitchCenter.topNStrategyN
        // For example, confidences 0.9, 0.5 and 0.3 with a threshold of 0.4 and a limit of 1 yield
        // only the 0.9 scene. The sort repeats the bridge's order, and ties keep their bridge
        // order.
        return predictModelBridge.predictNextScene(input)
            .filter { pair -> pair.confidence > commonThreshold }
            .sortedByDescending { pair -> pair.confidence }
            .take(maxResults)
            .map {
                Prediction(element = PredictElementType.SceneId, data = it.sceneId, confidence = it.confidence)
            }
    }
}
