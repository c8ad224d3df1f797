/*
 * Hosts a speech view from the ChatEditInitializer provider in a Lynx UI element, resets it on
 * initialize and passes the speech-config prop to it as a SpeechLynxConfig.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

class LynxSpeechView(context: LynxContext) : UISimpleView<AbsSpeechView>(context) {
    var tag : String = "LynxSpeechView"

    override fun createView(context: Context?): AbsSpeechView? {
        return createSpeechView(context)
    }

    override fun initialize() {
        super.initialize()
        mView.reset()
    }

    /**
     * Returns null when no context is given; otherwise the provided view fills its parent through
     * -1 (MATCH_PARENT) layout params.
     */
    fun createSpeechView(context: Context?): AbsSpeechView? {
        if (context == null) {
            return null
        }

        return ChatEditInitializer.instance.speechViewProvider.invoke(context)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(-1, -1)
            }
    }

    @LynxProp(name = "speech-config")
    fun setMediaConfig(config: ReadableMap?) {
        // Missing keys and a null config both become empty strings, so none of the four text
        // fields is ever null.
        mView.setSpeechConfig(SpeechLynxConfig(
            config?.getString("text") ?: "",
            config?.getString("sent-tips") ?: "",
            config?.getString("cancel-tips") ?: "",
            config?.getString("network-tips") ?: "",
        ))

        mView.setCallback(object : AbsSpeechView.ISpeechCallback {
        })
    }
}
