/*
 * Accepts work keyed by prediction element type, scene id and input.
 */
package com.bytedance.android.anniex.scene.next.api

import com.bytedance.android.anniex.scene.next.base.PredictElementType

interface TaskGeneratorProvider<INPUT, CONTEXT> {
    fun submitTask(elementType: PredictElementType, sceneId: String, input: INPUT)
}
