/*
 * Contract for strategies that map a BaseInput subtype to typed predictions; by default the
 * strategy name is the class's simple name and predict returns null.
 */
package com.bytedance.android.anniex.scene.next.api

import com.bytedance.android.anniex.scene.next.BaseInput
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction

interface PredictionStrategy<INPUT : BaseInput, OUTPUT> {

    fun getStrategyName(): String = this::class.java.simpleName

    fun getElementType(): PredictElementType

    fun predict(input: INPUT): List<Prediction<OUTPUT>>? = null
}
