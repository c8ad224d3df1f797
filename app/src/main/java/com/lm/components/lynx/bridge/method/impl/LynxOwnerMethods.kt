/*
 * Handles three Lynx bridge calls that act on the view's owner: hiding it, updating its loading
 * state, and hiding it while opening another URL. invokeMethod routes each name from
 * getMethodNames to one handler, run on the main thread through safeExecute with the caller's
 * callback. The owner is held weakly, so once it is collected the handlers skip the owner calls
 * but still finish with success.
 */
package com.lm.components.lynx.bridge.method.impl

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObjectOrNull
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import java.lang.ref.WeakReference

/**
 * 支持lynx页面对容器的操作，如关闭、打开Url
 */
class LynxOwnerMethods(owner: ILynxViewOwner) : BaseMultiMethod() {
    /**
     * Held weakly so this bridge does not keep the owner alive; every use goes through get() and
     * does nothing when it returns null.
     */
    private var owner: WeakReference<ILynxViewOwner>

    override fun onNameSet(methodName: String) {
        setEnabled(false)
    }

    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf("view.closeAndOpen", "view.close", "view.toggleLoading")
        }
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // A name outside these three cases matches no branch, so nothing runs and the callback is
        // never invoked.
        when (methodName) {
            "view.close" -> safeExecute(CallOn.MAIN, callback) {
                closeView(params, callContext, callback)
            }
            "view.toggleLoading" -> safeExecute(CallOn.MAIN, callback) {
                toggleLoading(params, callContext, callback)
            }
            "view.closeAndOpen" -> safeExecute(CallOn.MAIN, callback) {
                closeAndOpen(params, callContext, callback)
            }
        }
    }

    init {
        this.owner = WeakReference(owner)
    }

    fun closeView(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        HLog.instance.debug("LynxOwnerBridge", "receive jsb [view.close]")
        owner.get()?.setVisible(false)
        BaseMethod.finishWithSuccess(callback)
    }

    fun toggleLoading(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // Missing keys give not hidden, a null background and not interactive, and these defaults
        // are passed to updateState as they are.
        val hidden = params.getBoolean("hidden", false)
        val background = params.getString("background", null)
        val interactive = params.getBoolean("interactive", false)
        HLog.instance.debug(
            "LynxOwnerBridge",
            "receive jsb [view.toggleLoading] hidden= $hidden  background = $background  interactive = $interactive}"
        )
        owner.get()?.updateState(hidden, background, interactive)
        BaseMethod.finishWithSuccess(callback)
    }

    fun closeAndOpen(
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        val url = params.getString("url", "")
        val data = params.getMap("data", null).toJsonObjectOrNull()
        HLog.instance.debug("LynxOwnerBridge", "receive jsb [view.closeAndOpen] url = $url, data = $data")
        // close_in_advance sets the order: true hides the owner before opening, while false, the
        // default, opens first and hides afterwards. Either way the open only happens when
        // hasPermission(url) passes, and a missing url is checked as an empty string.
        if (params.getBoolean("close_in_advance", false)) {
            owner.get()?.setVisible(false)
            if (YxLynxModule.ctx.commonBridgeProcessor.hasPermission(url)) {
                YxLynxModule.ctx.commonBridgeProcessor.viewOpen(url, data)
            }
        } else {
            if (YxLynxModule.ctx.commonBridgeProcessor.hasPermission(url)) {
                YxLynxModule.ctx.commonBridgeProcessor.viewOpen(url, data)
            }
            owner.get()?.setVisible(false)
        }
        // Success is reported even when permission was refused and nothing was opened.
        BaseMethod.finishWithSuccess(callback)
    }
}
