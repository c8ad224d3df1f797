/*
 * An abstract FrameLayout base that implements IOpenLiveController and holds a view cache, an
 * optional reporter taking an event name and a parameter map, and a lifecycle owner. Its start,
 * pause and stop playback hooks do nothing until a subclass overrides them.
 */
package com.lm.components.lynx.view.videodocker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

abstract class CommonOpenLivePreviewBox(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), IOpenLiveController {
    @JvmField
    var viewCache = mutableMapOf<Int, View>()
    var reporter:((String,Map<String,Any>)->Unit)? = null
    var lifecycleOwner: LifecycleOwner? = null

    open fun startPlayback(){

    }

    open fun pausePlayback(){

    }

    open fun stopPlayback(){

    }
}
