/*
 * Turns predicted scene-ID strings into idle-time preload work. Every non-blank prediction value
 * becomes a FullSceneInfo with its comma-separated parts, and the whole list goes to each enabled
 * pre-execution element, whose non-null tasks are queued on IdleTaskQueue.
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

class SceneInfoTaskGenerator : TaskGeneratorProvider<List<Prediction<String>>> {
    /**
     * Fixed on first access from the SwitchCenter flags; it is empty when both are off, so no
     * tasks are made.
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
        input: List<Prediction<String>>
    ) {
        val result = input.mapNotNull { prediction ->
            with(prediction.value) {
                // Parts are split before the blank check and are not trimmed: " x, ,y" gives ["
                // x","y"].
                val parts = split(',').filter { it.isNotBlank() }
                // Blank values map to null and are dropped, so input holding only blank strings
                // leaves result empty.
                takeIf { isNotBlank() }?.let { nonNullId ->
                    // 将每个场景ID封装为 FullSceneInfo
                    FullSceneInfo(nonNullId, parts)
                }
            }
        }
        if (result.isNotEmpty()) {
            // 统一调度
            preExecutionElementList.forEach {
                // currentSceneId is passed alongside the predicted infos; a null task is skipped
                // without logging.
                it.createTask(currentSceneId, result)?.apply {
                    IdleTaskQueue.enqueue(this)
                    HybridLogger.d("PredictManager", "IdleTaskQueue 执行预执行任务")
                }
            }
        }
    }
}
