/*
 * Abstract FrameLayout base for a speech input view that takes an ISpeechCallback and a
 * SpeechLynxConfig and can be reset; ChatEditInitializer.speechViewProvider creates the instances.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AbsSpeechView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    abstract fun setCallback(callback: ISpeechCallback)

    abstract fun setSpeechConfig(config: SpeechLynxConfig)

    abstract fun reset()

    interface ISpeechCallback {


    }
}
