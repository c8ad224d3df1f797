/*
 * Drives a digital-human tone and volume panel in MVI style, with intents reduced in handleIntent
 * into an immutable DigitalAudioToneState through setState. InitDigitalHuman must come first,
 * because volume changes and reports read the digital human and tab info it stores. Tone lists and
 * the applied effect live in ToneListBiz, while spoken previews go through ReadingToneBiz, one at
 * a time. Report helpers combine state fields with ToneListBiz selection data.
 */
package com.ralmedor.edit.digitalman.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.ralmedor.edit.ability.audio.AudioToneRepository
import com.ralmedor.edit.ability.audio.viewmodel.ReadingToneBiz
import com.ralmedor.edit.ability.audio.viewmodel.ToneListBiz
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.report.EditVoiceModuleReporter
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DigitalAudioToneViewModel(private val model: AudioToneRepository) :
    BaseMviViewModel<DigitalAudioToneIntent, DigitalAudioToneState>() {

    /**
     * Built on viewModelScope, so its coroutines end when this view model is cleared.
     */
    val toneListBiz = ToneListBiz(viewModelScope, model)
    val readingToneBiz = ReadingToneBiz()


    private val tag = "DigitalAudioToneViewModel"
    /**
     * Holds the single running preview; a new preview cancels the previous one.
     */
    private var previewJob: Job? = null

    override fun initialState(): DigitalAudioToneState = DigitalAudioToneState()


    /**
     * Both helpers are stopped before super.onCleared().
     */
    override fun onCleared() {
        readingToneBiz.stopReading()
        toneListBiz.reset()
        super.onCleared()
    }

    /**
     * Only the two known tab labels send a "show" event; other names do nothing.
     */
    fun selectTab(tabName: String) {
        when (tabName) {
            "数字人音色" -> reportVoice("show", null)
            "数字人音量" -> reportVolume("show", -1, 0, false)
        }
    }

    /**
     * Searches every category's list as one flat sequence and returns the first effect whose
     * resourceID matches, or null if none does.
     */
    private fun findEffect(resourceId: String): Effect? {
        return toneListBiz.effectListStates.values.flatMap { it.value.list }
            .firstOrNull { it.resourceID == resourceId }
    }

    /**
     * Never returns null: a found effect is copied with a fixed prefix on its name, otherwise a
     * placeholder is built whose resourceID and effectId both equal the tone id and whose material
     * is empty.
     */
    private fun resolveEffect(originToneId: String): Effect {
        return findEffect(originToneId)
            ?.let { it.copy(name = "默认-${it.name}") }
            ?: Effect(
                resourceID = originToneId,
                effectId = originToneId,
                name = "默认音色",
                type = "default",
                rawMaterial = PlatformMaterialV2()
            )
    }

    override fun handleIntent(uiIntent: DigitalAudioToneIntent) {
        when (uiIntent) {
            is DigitalAudioToneIntent.InitDigitalHuman -> {
                setState {
                    copy(
                        currentDigitalHuman = uiIntent.digitalHuman,
                        readingText = uiIntent.readingText,
                        tabName = uiIntent.tabName,
                        editType = uiIntent.editType,
                        renderTaskId = uiIntent.renderTaskId
                    )
                }

                val initToneId = uiIntent.digitalHuman.toneId
                val initEffect = resolveEffect(initToneId)
                // Registers the original tone under its own id, so it is available even when no
                // loaded list contains it.
                toneListBiz.addEffects(mapOf(initToneId to initEffect))

                val currentToneId = uiIntent.digitalHuman.currentSelectToneId
                val currentEffect = findEffect(currentToneId)
                // The current tone wins only if it differs from the original and is found in a
                // loaded list; for example, original "a" with current "b" that is not yet loaded
                // falls back to the "a" effect.
                val selectEffect = if (initToneId != currentToneId && currentEffect != null) {
                    currentEffect
                } else {
                    initEffect
                }
                toneListBiz.applyEffect(selectEffect, initToneId)
            }

            is DigitalAudioToneIntent.PreviewReading -> {
                setState {
                    copy(isPreviewingReading = true)
                }
                // Cancelling before relaunching keeps only one preview alive, and the stop call
                // below halts any reading already playing.
                previewJob?.cancel()
                previewJob = launch(Dispatchers.IO) {
                    readingToneBiz.stopReading()
                    // Text and task id are read from state when the job runs, not when the intent
                    // arrives.
                    readingToneBiz.previewReading(uiIntent.toneEffect, state.readingText, state.renderTaskId)
                    setState {
                        copy(isPreviewingReading = false)
                    }
                }
            }

            is DigitalAudioToneIntent.CancelPreviewReading -> {
                // Resets the flag here because a cancelled job may not reach its own reset.
                previewJob?.cancel()
                setState {
                    copy(isPreviewingReading = false)
                }
            }

            is DigitalAudioToneIntent.ChangeVolume -> {
                // Ignored until InitDigitalHuman has set a digital human.
                val digitalHuman = state.currentDigitalHuman ?: return
                val newDigitalHuman = digitalHuman.copy(
                    volume = uiIntent.volume
                )
                setState {
                    copy(currentDigitalHuman = newDigitalHuman)
                }
            }

            is DigitalAudioToneIntent.SelectedCategory -> {
                val currentCategory = toneListBiz.categoryName
                // Reselecting the current category is a no-op, so no duplicate "show" report is
                // sent.
                if (currentCategory == uiIntent.category.name) return
                toneListBiz.setCategoryName(uiIntent.category.name)
                selectTab("数字人音色")
            }
        }
    }

    /**
     * Position is one-based: selectedIndex 2 is reported as "3".
     */
    fun reportVoice(action: String, effect: Effect?) {
        EditVoiceModuleReporter(
            action = action,
            module = "voice_avatar",
            tabName = state.tabName.orEmpty(),
            editType = state.editType.orEmpty(),
            tabPage = "voice",
            toneName = toneListBiz.categoryName,
            toneResourceId = effect?.resourceID.orEmpty(),
            toneSelectedName = effect?.name.orEmpty(),
            position = (toneListBiz.selectedIndex + 1).toString(),
            toneLoading = if (toneListBiz.loadingState.value) "1" else "0",
            digitalmanId = state.currentDigitalHuman?.id
        ).report()
    }

    /**
     * Any negative percent is sent as -1, which is the value selectTab passes for a plain "show"
     * event.
     */
    fun reportVolume(action: String, percent: Int, from: Int, isAudioAvatarIndependenceOn: Boolean) {
        EditVoiceModuleReporter(
            action = action,
            module = "voice_avatar",
            tabName = state.tabName.orEmpty(),
            editType = state.editType.orEmpty(),
            tabPage = "volume",
            toneName = "other",
            toneResourceId = toneListBiz.effectState.value?.resourceID.orEmpty(),
            toneSelectedName = toneListBiz.effectState.value?.name.orEmpty(),
            position = (toneListBiz.selectedIndex + 1).toString(),
            percent = if (percent >= 0) percent else -1,
            from = from,
            isAudioAvatarIndependenceOn = if (isAudioAvatarIndependenceOn) "1" else "0",
            digitalmanId = state.currentDigitalHuman?.id
        ).report()
    }
}
