/*
 * Defines the UI intents for the tone screen: starting with a DigitalManItem, reading text and
 * optional tab, edit type and render task, previewing or cancelling a reading, picking a tone
 * category, and changing the volume.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.effect.Effect
import com.mimenix.ui.mvi.MviUiIntent

sealed class DigitalAudioToneIntent : MviUiIntent {

    data class InitDigitalHuman(
        val digitalHuman: DigitalManItem,
        val readingText: String,
        val tabName: String?,
        val editType: String?,
        val renderTaskId: String?
    ) : DigitalAudioToneIntent()

    data class PreviewReading(val toneEffect: Effect) : DigitalAudioToneIntent()

    data class SelectedCategory(val category: ToneCategory) : DigitalAudioToneIntent()

    object CancelPreviewReading : DigitalAudioToneIntent()

    /**
     * Written by hand rather than as a data class, so equality, hashing and text output depend on
     * volume alone.
     */
    class ChangeVolume protected constructor() : DigitalAudioToneIntent() {

        /**
         * Starts at 0.0 unless given when constructed; only code inside this class can change it.
         */
        var volume: Double = 0.0
            protected set

        constructor(volume: Double) : this() {
            this.volume = volume
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChangeVolume) {
                return false
            }
            // compareTo orders doubles totally, so NaN equals NaN and ChangeVolume(-0.0) differs
            // from ChangeVolume(0.0), which keeps equals consistent with hashCode.
            return volume.compareTo(other.volume) == 0
        }

        override fun hashCode(): Int {
            return volume.hashCode()
        }

        override fun toString(): String {
            return "ChangeVolume(volume=$volume)"
        }
    }
}
