/*
 * Runs a tone change on TTS segments through ShotTTSExecutor and exposes its state to observers.
 * applyingFlow turns true on the first progress callback and false when the run ends or is reset,
 * progressFlow holds the percentage text, and errorFlow carries the finish error or null.
 * onFinished clears the running state both on executor completion and from resetState, which also
 * cancels the stored job.
 */
package com.ralmedor.edit.ability.audio.viewmodel

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.executor.ModifyMode
import com.ralmedor.edit.ability.shotscript.executor.ShotTTSExecutor
import com.ralmedor.edit.effect.Effect
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ApplyToneBiz {
    private val tag = "ApplyToneBiz"
    val applyingFlow = MutableStateFlow(false)
    val progressFlow = MutableStateFlow("0%")
    /**
     * A replay of 1 keeps the latest error, or null, for collectors that subscribe after a run
     * ends.
     */
    val errorFlow = MutableSharedFlow<Exception?>(1)

    private var job: Job? = null

    private var lastSuccess: Boolean? = null

    fun cancel() {
        resetState()
    }

    fun resetState() {
        job?.cancel()
        applyingFlow.value = false
        // Passing null records the outcome as unknown rather than failed and emits a null error.
        onFinished(null)
    }

    fun onFinished(success: Boolean?, error: Exception? = null) {
        applyingFlow.value = false
        lastSuccess = success
        errorFlow.tryEmit(error)
        job = null
    }

    fun reportResult(shotCount: Int, effect: Effect, duration: Long, success: Boolean?, error: Exception?) {
        ReportManagerWrapper.onEvent("edit_tech_apply_effect",
            mapOf(
                "scene" to "tone_edit",
                "action" to "tone",
                "num" to shotCount.toString(),
                "effect_id" to effect.resourceID,
                "time" to duration.toString(),
                "success" to success.toString(),
                "error_msg" to (error?.message ?: ""),
                "error_type" to (error?.javaClass?.simpleName ?: "")
            ))
    }

    suspend fun applyTone(scope: DraftEditScope, effect: Effect, segments: List<String>, allSegment: Boolean, callback: () -> Unit) {
        return coroutineScope {
            // The job is stored so resetState can cancel it; coroutineScope makes applyTone
            // suspend until this launch completes or is cancelled.
            job = launch {
                val action = if (allSegment) {
                    ModifyMode.SAME_TONE_SHOT
                }
                else {
                    ModifyMode.SHOT_FILTER_SUBTITLE
                }
                val start = System.currentTimeMillis()
                ShotTTSExecutor.execute(scope, segments, false, effect, action, { process ->
                    applyingFlow.value = true
                    // A process of 0.375 becomes 37.5, which is truncated to "37%".
                    progressFlow.value = "${(process * 100).toInt()}%"
                }) {
                    // A run succeeds only if its result carries no error; the callback runs only
                    // then, after the state is cleared, while the report is sent either way.
                    val success = it.error == null
                    onFinished(success, it.error)
                    if (success) {
                        callback()
                    }
                    reportResult(it.itemList.size, effect, System.currentTimeMillis() - start, success, it.error)
                }
            }
        }
    }

}
