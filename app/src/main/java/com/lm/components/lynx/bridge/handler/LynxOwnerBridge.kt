/*
 * Handles three bridge calls that act on the hosting owner: hide it, hide it after opening another
 * URL, and update its loading state. Each is marked to run on the main thread. The owner is held
 * only through a WeakReference, so this bridge never keeps it alive; once it is collected, the
 * owner updates are skipped silently.
 */
package com.lm.components.lynx.bridge.handler

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.widget.ILynxViewOwner
import org.json.JSONObject
import java.lang.ref.WeakReference

class LynxOwnerBridge(owner: ILynxViewOwner) {
    private var ownerRef: WeakReference<ILynxViewOwner> = WeakReference(owner)

    /**
     * Hide the view of the lynx component
     */
    @LynxBridgeMethod(path = "view.close", callOn =  CallOn.MAIN)
    fun close() {
        HLog.instance.debug("LynxOwnerBridge", "receive jsb [view.close]")
        // If the owner has already been collected, nothing is hidden.
        ownerRef.get()?.setVisible(false)
    }

    @LynxBridgeMethod(path = "view.closeAndOpen", callOn =  CallOn.MAIN)
    fun closeAndOpen(
        @LynxData(key = "url") url: String,
        @LynxData(key = "data") data: JSONObject?,
        @LynxData(key = "extra_report") reportParam: JSONObject?
    ) {
        HLog.instance.debug("LynxOwnerBridge","receive jsb [view.closeAndOpen] url = $url, data = $data")
        // The URL is opened only when the common processor grants permission. The owner is hidden
        // either way, so a refused URL still closes the view.
        if (YxLynxModule.ctx.commonBridgeProcessor.hasPermission(url)) {
            YxLynxModule.ctx.commonBridgeProcessor.viewOpen(url, data, reportParam)
        }
        ownerRef.get()?.setVisible(false)
    }

    /**
     * Change the page loading state
     * @param hidden 是否隐藏loading view
     * @param background view的背景色
     * @param interactive loading中是否可交互
     */
    @LynxBridgeMethod(path = "view.toggleLoading", callOn =  CallOn.MAIN)
    fun changeLoading(
        @LynxData(key = "hidden") hidden: Boolean,
        @LynxData(key = "background") background: String?,
        @LynxData(key = "interactive") @DefaultValue(booleanValue = false) interactive: Boolean
    ) {
        HLog.instance.debug("LynxOwnerBridge", "receive jsb [view.toggleLoading] hidden= $hidden  background = $background  interactive = $interactive}")
        // A missing interactive key falls back to false through DefaultValue. Hidden has no
        // default and is not marked optional.
        ownerRef.get()?.updateState(hidden, background, interactive)
    }
}
