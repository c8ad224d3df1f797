/*
 * Applies subtitle edits to one shot in one of three ways: it regenerates a digital-human video,
 * re-runs TTS, or finishes at once when there is nothing to apply. applyModify reads the shot
 * script from the draft and runs the chosen work in a coroutine on Dispatchers.Default, keeping
 * its Job so cancelTask can stop it. Progress callbacks set applyingState to true and write a
 * percentage string into progressState. finishTask clears applyingState, stores the result and
 * emits the error. Every early exit and every completion sends one analytics event through
 * reportEffect.
 */
package com.ralmedor.edit.ability.shotsubtitle.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.executor.ModifyMode
import com.ralmedor.edit.ability.shotscript.executor.ShotTTSExecutor
import com.ralmedor.edit.component.shots.IShot
import com.ralmedor.edit.digitalman.IDigitalHumanAbility
import com.mimenix.container.EditContext
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplySubtitleBiz {
    val applyingState = MutableStateFlow(false)
    val progressState = MutableStateFlow("0%")
    private var logTag: String = ""

    private var lastResult: Boolean? = null
    /**
     * Replays the latest error to each new collector; null means success or cancellation.
     */
    val errorFlow = MutableSharedFlow<Exception?>(1)

    /**
     * Non-null only while an apply coroutine is running; finishTask clears it.
     */
    private var applyJob: Job? = null


    init {
        logTag = "ApplyModifyBiz"
    }

    /**
     * Cancels the job first, then records a failure with no error, so observers see applyingState
     * false and a null error.
     */
    fun cancelTask() {
        BLog.info(logTag, "cancelTask $applyJob")
        applyJob?.cancel()
        finishTask(false, null)
    }

    fun finishTask(isSuccess: Boolean?, error: Exception? = null) {
        applyingState.update {
            false
        }
        lastResult = isSuccess
        errorFlow.tryEmit(error)
        applyJob = null
    }

    fun applyModify(
        scope: CoroutineScope,
        context: EditContext,
        draftScope: DraftEditScope,
        filterSubtitleTagList: List<String>,
        onDone: () -> Unit
    ) {
        val shotAbility = context.getComponent(IShot::class)
        val script = ShotScriptAnalyser.collectInfoFromDraft(draftScope.shotDraft)

        BLog.info(logTag, "applyModify: $script")
        // all returns true on an empty list, so a script with no subtitles also takes this exit.
        val isAllWeak = script.subtitles.all { it.weakBinding }
        if (isAllWeak) {
            BLog.info(logTag, "applyModify: all weak binding")
            onDone()
            reportEffect("weak_binding", 0, "weak_binding", 0L, true, null)
            return
        }

        if (shotAbility != null && shotAbility.containsShot(draftScope.shotId.orEmpty())) {
            BLog.info(logTag, "applyModify: all forbid tts")
            onDone()
            reportEffect("forbid_tts", 0, "forbid_tts", 0L, true, null)
            return
        }

        // The digital-human path takes precedence over TTS. A missing index, id or ability returns
        // without calling onDone.
        if (script.humans.isNotEmpty()) {
            val shotIndex = draftScope.shotIndex ?: return
            val shotId = draftScope.shotId ?: return
            val digitalAbility =
                context.getComponent(IDigitalHumanAbility::class) ?: return
            applyJob = scope.launch(Dispatchers.Default) {
                // Only the last human in the script drives generation.
                val human = script.humans.last()
                val startTime = System.currentTimeMillis()
                digitalAbility.generateVideo(
                    shotIndex,
                    shotId,
                    human.humanToneId,
                    { progress ->
                        applyingState.update {
                            true
                        }
                        progressState.update {
                            "$progress%"
                        }
                    },
                    { success, error, _ ->
                        if (success) {
                            finishTask(true, null)
                            onDone()
                        } else {
                            // On failure onDone is not called. A Throwable that is not an
                            // Exception is passed on as null.
                            finishTask(false, error as? Exception)
                        }
                        reportEffect(
                            "digitalHuman",
                            script.subtitles.size,
                            human.humanId,
                            System.currentTimeMillis() - startTime,
                            success,
                            error as? Exception
                        )
                    },
                )
            }
            // Returning here stops the TTS branch from also running.
            return
        }

        if (script.tts != null) {
            // The time is read before launch, so the reported duration includes dispatch delay.
            val startTime = System.currentTimeMillis()
            applyJob = scope.launch(Dispatchers.Default) {
                ShotTTSExecutor.execute(
                    scope = draftScope,
                    filteredTextAudioTags = filterSubtitleTagList,
                    replaceSubtitle = true,
                    ttsEffect = null,
                    mode = ModifyMode.CURRENT_SHOT, { progress ->
                        applyingState.update {
                            true
                        }
                        progressState.update {
                            "${(progress * 100).toInt()}%"
                        }
                    },
                ) {
                    // Success is judged only by the result carrying no error.
                    val isSuccess = it.error == null
                    finishTask(isSuccess, it.error)
                    if (isSuccess) {
                        onDone()
                    }
                    reportEffect(
                        "tone",
                        it.itemList.size,
                        it.toneEffect.resourceID,
                        System.currentTimeMillis() - startTime,
                        isSuccess,
                        it.error
                    )
                }
            }
            return
        }

        // With no humans and no TTS there is nothing to apply, so the caller is released without a
        // report.
        onDone()
    }

    fun reportEffect(
        action: String,
        num: Int,
        effectId: String,
        time: Long,
        success: Boolean?,
        error: Exception?
    ) {
        // A null error reports empty strings for the message and the type. A null success is sent
        // as the text "null".
        val errorMsg = error?.message.orEmpty()
        val errorType = error?.javaClass?.simpleName.orEmpty()
        ReportManagerWrapper.reportEvent(
            "edit_tech_apply_effect",
            mapOf(
                "scene" to "subtitle_edit",
                "action" to action,
                "num" to num,
                "effect_id" to effectId,
                "time" to time,
                "success" to "$success",
                "error_msg" to errorMsg,
                "error_type" to errorType
            )
        )
    }
}
