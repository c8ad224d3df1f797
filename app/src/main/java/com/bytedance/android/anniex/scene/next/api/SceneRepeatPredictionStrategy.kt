/*
 * Base for strategies that predict Boolean values from a SceneRepeatInput, with the element type
 * fixed to SceneRepeat.
 */
package com.bytedance.android.anniex.scene.next.api

import com.bytedance.android.anniex.scene.next.SceneRepeatInput
import com.bytedance.android.anniex.scene.next.base.PredictElementType

abstract class SceneRepeatPredictionStrategy :
    PredictionStrategy<SceneRepeatInput, Boolean> {

    private val elementType = PredictElementType.SceneRepeat

    override fun getElementType(): PredictElementType = elementType
}
