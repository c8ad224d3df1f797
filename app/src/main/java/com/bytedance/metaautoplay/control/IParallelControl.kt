/*
 * Gives every lifecycle callback and the four stop and play hooks an empty body, so a subclass
 * overrides only what it needs; hooks receive the position plus nullable view, source and item as
 * ControlCaller passes them.
 */
package com.bytedance.metaautoplay.control

import android.view.View
import com.bytedance.metaautoplay.event.IPlayerEventCallback
import com.bytedance.metaautoplay.lifecycle.ILifecycleController
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource

// 所有回调默认为空实现，子类按需覆写
abstract class IParallelControl : IPlayerEventCallback, ILifecycleController {

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }


    /**
     * Open, not abstract, so a hook left unoverridden does nothing.
     */
    open fun beforeStop(position: Int, view: View?, source: IVideoSource?) {
    }

    open fun afterStop(position: Int, view: View?, source: IVideoSource?) {

    }

    open fun beforePlay(position: Int, view: View?, source: IVideoSource?, item: IAttachableItem?) {
    }

    open fun afterPlay(position: Int, view: View?, source: IVideoSource?, item: IAttachableItem?) {

    }


}
