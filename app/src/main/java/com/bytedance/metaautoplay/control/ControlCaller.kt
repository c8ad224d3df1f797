/*
 * Fans each stop and play hook out to its list of controls in list order with identical arguments,
 * so it can stand where one IParallelControl is expected; lifecycle callbacks keep the empty
 * inherited bodies.
 */
package com.bytedance.metaautoplay.control

import android.view.View
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource

internal class ControlCaller : IParallelControl() {

    /**
     * Starts empty, so a hook called before any control is present does nothing.
     */
    private var controls: ArrayList<IParallelControl> = ArrayList()


    override fun beforeStop(position: Int, view: View?, source: IVideoSource?) {
        // The ArrayList is walked directly, so adding or removing a control from inside a hook
        // would throw ConcurrentModificationException.
        for (control in controls) {
            control.beforeStop(position, view, source)
        }
    }

    override fun afterStop(position: Int, view: View?, source: IVideoSource?) {
        for (control in controls) {
            control.afterStop(position, view, source)
        }
    }

    override fun beforePlay(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        for (control in controls) {
            control.beforePlay(position, view, source, item)
        }
    }

    override fun afterPlay(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        for (control in controls) {
            control.afterPlay(position, view, source, item)
        }
    }
}
