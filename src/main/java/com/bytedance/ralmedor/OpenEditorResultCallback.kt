/*
 * Ignores the result's contents and starts EditorOpenCoroutine in the fragment's lifecycleScope.
 * It keeps the job in loadJob so that openEditor can cancel it later.
 */
package com.bytedance.ralmedor

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** 编辑页返回后：在 loadJob 中启动 [EditorOpenCoroutine] */
internal class OpenEditorResultCallback(
    private val fragment: ProducerFragment,
    private val renderTaskId: String
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        fragment.loadJob = fragment.lifecycleScope.launch {
            EditorOpenCoroutine(fragment, renderTaskId).run(this)
        }
    }
}
