/*
 * A layer with no state object. Subclasses override listenVideoEvents and handleVideoEvent
 * directly.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

open class StatelessLayer : BaseLayer() {

    internal override fun getListenPlayerEvent(): ArrayList<Enum<*>>? {
        return listenVideoEvents()
    }

    /**
     * Returning null means the layer listens to no events.
     */
    open fun listenVideoEvents(): ArrayList<Enum<*>>? {
        return null
    }

    override fun dealVideoEvent(event: LayerEvent): Boolean? {
        if (interceptEventWhenHalf(event)) {
            return super.dealVideoEvent(event)
        }
        return handleVideoEvent(event)
    }

    /**
     * By default the layer only logs in debug mode and returns false, so the event is not
     * consumed.
     */
    open fun handleVideoEvent(event: LayerEvent): Boolean {
        if (MetaVideoPlayerLog.isDebug()) {
            MetaVideoPlayerLog.debug(StatelessLayer::class.java.simpleName, event.toString())
        }
        return false
    }
}
