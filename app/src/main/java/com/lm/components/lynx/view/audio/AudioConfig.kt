/*
 * Holds two factories that each build a view from a Context: one for the common audio view and one
 * for the range wave view. Only Builder can create it, because the constructor is private.
 */
package com.lm.components.lynx.view.audio

import android.content.Context

class AudioConfig private constructor(
    private var audioProvider: (Context) -> CommonAudioView,
    private var rangeWaveAudioProvider: (Context) -> AbsRangeWaveAudioView
) {

    fun getAudioProvider(): (Context) -> CommonAudioView {
        return this.audioProvider
    }

    fun getRangeWaveAudioProvider(): (Context) -> AbsRangeWaveAudioView {
        return this.rangeWaveAudioProvider
    }

    class Builder {
        private lateinit var audioProvider: (Context) -> CommonAudioView
        private lateinit var rangeWaveProvider: (Context) -> AbsRangeWaveAudioView

        fun setAudioProvider(provider: (Context) -> CommonAudioView): Builder {
            this.audioProvider = provider
            return this
        }

        fun setRangeWaveProvider(provider: (Context) -> AbsRangeWaveAudioView): Builder {
            this.rangeWaveProvider = provider
            return this
        }

        /**
         * Both setters must be called before build, since reading an unset lateinit provider
         * throws UninitializedPropertyAccessException.
         */
        fun build(): AudioConfig {
            return AudioConfig(audioProvider, rangeWaveProvider)
        }
    }
}
