/*
 * Runs one text-to-speech task for a draft in order: build it, request audio, download, update
 * durations, then apply on the IO dispatcher. A child coroutine reports estimated progress, capped
 * at 0.9, until the task finishes. Errors are stored in the task's error field, and onSuccess
 * fires in both outcomes.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.effect.Effect
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.min

suspend fun CoroutineScope.executeTask(
    scope: DraftEditScope,
    modifyText: Boolean,
    toneEffect: Effect,
    filterSubtitleTagList: List<String>,
    modifyMode: ModifyMode,
    onProgress: ((Float) -> Unit)?,
    onSuccess: (TTSTask) -> Unit
) {
    // If no task can be built, returns without calling either callback.
    val task = ShotTTSExecutor.buildTask(scope, modifyText, toneEffect, filterSubtitleTagList, modifyMode) ?: return
    BLog.info(ShotTTSExecutor.TAG, "executeTask, task = $task")
    var loop: Deferred<Unit>? = null
    try {
        val total =
            ShotTTSExecutor.prepareTaskItems(task)
        onProgress?.let {
            loop = async {
                var i = 0f
                while (isActive && i < 0.9f) {
                    delay(830)
                    // Each tick adds 830 ms out of total*1000 ms; with total 8.3, each tick adds
                    // 0.1, so 0.9 is reached after nine ticks.
                    i += (1f / (total * 1000) * 830)
                    onProgress(min(i, 0.9f))
                }
            }
        }

        // 1. 获取tts文件
        ShotTTSExecutor.requestTTS(task)
        ShotTTSExecutor.download(this, task)

        // 2. 更新analyse
        ShotTTSExecutor.updateDuration(task)
        withContext(Dispatchers.IO) {
            ShotTTSExecutor.doAction(scope, task)
            onProgress?.invoke(1f)
            loop?.cancel()
            onSuccess(task)
        }
    } catch (e: Throwable) {
        BLog.error(ShotTTSExecutor.TAG, "applyTone, error=${e.message}")
        task.error = when {
            // Checked before the general Exception branch, which would match it too, so timeouts
            // are rewrapped as a plain Exception.
            e is TimeoutCancellationException -> {
                Exception(e.message)
            }

            e is java.lang.Exception -> {
                e
            }

            else -> {
                java.lang.Exception("throwable:${e.message}")
            }
        }
        loop?.cancel()

        onSuccess(task)
    }
}
