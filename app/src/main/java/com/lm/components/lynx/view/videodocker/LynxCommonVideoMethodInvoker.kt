/*
 * Routes a UI method call from the page, by name, to the matching method on a LynxCommonVideo.
 * Video calls go to that class's own methods. Names such as boundingClientRect and takeScreenshot
 * go to the base UI methods along with params and callback.
 */
package com.lm.components.lynx.view.videodocker

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker

class `LynxCommonVideo$$MethodInvoker` : LynxUIMethodInvoker<LynxCommonVideo> {
     override fun invoke(
        ui: LynxCommonVideo, methodStr: String, params: ReadableMap, callback: Callback
    ) {
        // pause, play, replay, releasePlayer and stop take neither params nor callback, so the
        // callback is never called for them here. Any unknown name calls the callback with 3.
        when (methodStr) {
            "boundingClientRect" -> ui.boundingClientRect(params, callback)
            "fetchAccessibilityTargets" -> ui.fetchAccessibilityTargets(
                params, callback
            )

            "getCurrentPlayTime" -> ui.getCurrentPlayTime(callback)
            "innerText" -> ui.innerText(params, callback)
            "pause" -> ui.pause()
            "play" -> ui.play()
            "replay" -> ui.replay()
            "releasePlayer" -> ui.releasePlayer()
            "seek" -> ui.seek(params)
            "stop" -> ui.stop()
            "requestAccessibilityFocus" -> ui.requestAccessibilityFocus(
                params, callback
            )

            "requestUIInfo" -> ui.requestUIInfo(params, callback)
            "scrollIntoView" -> ui.scrollIntoView(params, callback)
            "takeScreenshot" -> ui.takeScreenshot(params, callback)
            else -> callback.invoke(3)
        }
    }
}
