/*
 * Turns each entry of the input's transitions map into a PredictionData whose sceneId is the entry
 * key and whose confidence is value.second, ordered from highest to lowest confidence. A null map
 * gives an empty list, and no threshold or count limit is applied here.
 */
package com.bytedance.android.anniex.scene.next.model

import com.bytedance.android.anniex.scene.next.SceneSwitchInput
import com.bytedance.android.anniex.scene.next.base.PredictionData

/**
 * 阈值预测模型桥接
 * 基于场景切换概率进行预测
 */
class ThresholdPredictModelBridge {
    
    /**
     * 预测下一个场景
     * @param input 预测输入
     * @return 预测结果列表
     */
    fun predictNextScene(input: SceneSwitchInput): List<PredictionData> {
        // Every entry is kept, so callers such as ThresholdStrategy must filter by confidence and
        // cap the count themselves.
        val predictions = mutableListOf<PredictionData>()
        
        // 基于历史转移概率进行预测
        (input.transitions?.entries ?: emptySet())
            .sortedByDescending { it.value.second }
            .forEach { (element, consumeData) ->
                predictions.add(
                    PredictionData(
                        sceneId = element,
                        confidence = consumeData.second
                    )
                )
            }
        
        return predictions
    }
}
