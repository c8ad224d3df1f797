/*
 * Fills the AbsSpeechView contract with empty bodies, so config, reset and callback calls are
 * accepted and dropped, and no callback is stored or invoked.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.chatedit.AbsSpeechView
import com.lm.components.lynx.view.chatedit.SpeechLynxConfig

internal class EmptyChatSpeechView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsSpeechView(context, attrs, defStyleAttr) {

    override fun setSpeechConfig(config: SpeechLynxConfig) {}

    override fun reset() {}

    override fun setCallback(callback: AbsSpeechView.ISpeechCallback) {}
}
