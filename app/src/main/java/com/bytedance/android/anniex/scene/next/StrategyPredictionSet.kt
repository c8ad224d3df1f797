package com.bytedance.android.anniex.scene.next

import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction

/**
 * 预测集合类
 * @param elementType 预测元素类型，例如场景id、场景重复率
 * @param predictions 预测结果的元素集合
 */
data class StrategyPredictionSet(
    val elementType: PredictElementType,
    val predictions: List<Prediction<*>>,
)
