/*
 * Abstract FrameLayout audio view that implements IAudioController. Subclasses must supply
 * setAudioSource, while the attach, start and seek hooks do nothing unless overridden.
 */
package com.lm.components.lynx.view.audio

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class CommonAudioView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), IAudioController {

    var reporter: IAudioEventEmitter? = null

    open fun onAttach() {}

    abstract fun setAudioSource(path: String)

    open fun onStart() {}

    open fun seek() {
    }
}
