/*
 * Turns a repeat-scene prediction into idle-time preload work. When the newest Boolean prediction
 * is true, the current scene ID is wrapped as a single FullSceneInfo. That info goes to each
 * enabled pre-execution element, and the tasks they return are queued on IdleTaskQueue.
 */
package com.bytedance.android.anniex.scene.next.task

import com.bytedance.android.anniex.scene.handler.idle.IdleTaskQueue
import com.bytedance.android.anniex.scene.next.api.PreExecutionElement
import com.bytedance.android.anniex.scene.next.api.TaskGeneratorProvider
import com.bytedance.android.anniex.scene.next.base.FullSceneInfo
import com.bytedance.android.anniex.scene.next.base.PredictElementType
import com.bytedance.android.anniex.scene.next.base.Prediction
import com.bytedance.android.anniex.scene.next.element.ResPreloadElement
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger

class RepeatSceneTaskGenerator : TaskGeneratorProvider<List<Prediction<Boolean>>> {
    /**
     * Built once, on first access, from the SwitchCenter flags. With both flags off the list is
     * empty and submitTask enqueues nothing.
     */
    private val preExecutionElementList: List<PreExecutionElement<FullSceneInfo>> by lazy {
        mutableListOf<PreExecutionElement<FullSceneInfo>>().apply {
            if (SwitchCenter.isEnableBundlePreload() || SwitchCenter.isEnableWebPreConnect()) {
                add(ResPreloadElement())
            }
        }
    }

    override fun submitTask(
        elementType: PredictElementType,
        currentSceneId: String,
        input: List<Prediction<Boolean>>
    ) {
        if (input.isNotEmpty()) {
            // Only the newest prediction counts; an empty input skips everything.
            val prediction = input.last()
            if (prediction.value) {
                val result = mutableListOf<FullSceneInfo>()
                // Pieces are split on commas and blank ones dropped, e.g. "a,,b" gives ["a","b"];
                // the full string stays the scene ID.
                val parts = currentSceneId.split(',').filter { it.isNotBlank() }
                result += FullSceneInfo(currentSceneId, parts)
                if (result.isNotEmpty()) {
                    // 统一调度
                    preExecutionElementList.forEach {
                        // A null task from createTask is neither enqueued nor logged.
                        it.createTask(currentSceneId, result)?.apply {
                            IdleTaskQueue.enqueue(this)
                            HybridLogger.d(
                                "PredictManager",
                                "RepeatScene IdleTaskQueue 执行预执行任务"
                            )
                        }
                    }
                }
            }
        }
    }
}
