/*
 * Base for strategies that predict String scene ids from a SceneSwitchInput, with the element type
 * fixed to SceneId.
 */
package com.bytedance.android.anniex.scene.next.api

import com.bytedance.android.anniex.scene.next.SceneSwitchInput
import com.bytedance.android.anniex.scene.next.base.PredictElementType

abstract class SceneSwitchPredictionStrategy :
    PredictionStrategy<SceneSwitchInput, String> {

    private val elementType = PredictElementType.SceneId

    override fun getElementType(): PredictElementType = elementType
}
