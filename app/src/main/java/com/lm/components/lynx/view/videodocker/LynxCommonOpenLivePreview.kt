/*
 * Wraps a preview box as a Lynx UI element. Lifecycle callbacks drive the box's playback:
 * initialize starts it, a props update stops it, and destroy pauses it, each after the superclass
 * call. The "room" prop and the play and stop UI methods pass straight through to the box. Events
 * the box reports go back to Lynx as custom events.
 */
package com.lm.components.lynx.view.videodocker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import com.zenlafen.tasm.event.LynxDetailEvent

class LynxCommonOpenLivePreview : UISimpleView<CommonOpenLivePreviewBox>, IOpenLiveController {

    companion object {}

    constructor(context: LynxContext?) : super(context)

    override fun onLayoutUpdated() {
        super.onLayoutUpdated()
        HLog.info("LynxCommonOpenLivePreview", "onLayoutUpdated")
    }

    override fun destroy() {
        super.destroy()
        HLog.info("LynxCommonOpenLivePreview", "destroy")
        mView.pausePlayback()
    }

    override fun initialize() {
        super.initialize()
        HLog.info("LynxCommonOpenLivePreview", "initialize")
        mView.startPlayback()
    }

    override fun onPropsUpdated() {
        super.onPropsUpdated()
        HLog.info("LynxCommonOpenLivePreview", "onPropsUpdated")
        mView.stopPlayback()
    }

    @LynxUIMethod
    override fun play() {
        HLog.info("LynxCommonOpenLivePreview", "LynxUIMethod: play")
        mView.play()
    }

    @LynxUIMethod
    override fun stop() {
        HLog.info("LynxCommonOpenLivePreview", "LynxUIMethod: stop")
        mView.stop()
    }

    override fun createView(context: Context?): CommonOpenLivePreviewBox {
        // The non-null assertion throws if the framework passes a null context.
        return createPreviewBox(context!!)
    }

    @LynxProp(name = "room")
    override fun setRoom(roomStr: String) {
        HLog.info("LynxCommonOpenLivePreview", "setRoomInfo = $roomStr")

        mView.setRoom(roomStr)
    }

    fun createPreviewBox(context: Context): CommonOpenLivePreviewBox {
        HLog.info("LynxCommonOpenLivePreview", "createView")
        // The box comes from a creator function held by the global view provider, and the cast
        // throws ClassCastException if that creator returns another type.
        val box = VideoDockerInitializer.getLocalGUIConfig().getViewProvider().getOpenLivePreviewCreator()
            .invoke(context) as CommonOpenLivePreviewBox
        // This is set only when the Lynx context's underlying context implements LifecycleOwner;
        // otherwise the box gets null.
        box.lifecycleOwner = lynxContext.context as? LifecycleOwner

        // Forwards events reported by the box to Lynx as custom events.
        box.reporter = { eventName: String, data: Map<String, Any?> ->
            HLog.info("LynxCommonOpenLivePreview", "eventEmitter: $eventName  $data")
            lynxContext?.eventEmitter?.apply {
                // If lynxContext or its eventEmitter is null, the apply block is skipped and the
                // event is dropped. Otherwise the event carries this element's sign, and each map
                // entry becomes one detail field, with null values kept.
                val event = LynxDetailEvent(sign, eventName)
                for ((key, value) in data.entries) {
                    event.addDetail(key, value)
                }
                sendCustomEvent(event)
            }
        }
        return box
    }

}
