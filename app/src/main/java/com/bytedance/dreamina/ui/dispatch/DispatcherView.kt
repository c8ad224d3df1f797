/*
 * A ViewGroup wrapper with a single listener slot: adding a listener replaces the old one but does
 * not enable dispatching, and removing it clears the slot and disables dispatching. The caller
 * strings are only used in the debug logs.
 */
package com.bytedance.dreamina.ui.dispatch

import android.view.ViewGroup
import com.mimenix.log.BLog

interface DispatcherView {

    val name: String

    val view: ViewGroup

    var dispatcherListener: DispatcherListener?

    fun setDispatchEnabled(enabled: Boolean)

    fun addDispatcherListener(caller: String, listener: DispatcherListener) {
        BLog.debug(name, "[setDispatcherListener] caller:$caller")
        dispatcherListener = listener
    }

    fun setDispatchEnabledBy(caller: String, enabled: Boolean) {
        BLog.debug(name, "[setDispatchEnabled] caller:$caller, enable:$enabled")
        setDispatchEnabled(enabled)
    }

    fun removeDispatcherListener(caller: String, listener: DispatcherListener) {
        BLog.debug(name, "[unsetDispatcherListener] caller:$caller")
        // This only acts when the given listener is the current one, so a stale remove cannot
        // clear a newer listener.
        if (dispatcherListener == listener) {
            dispatcherListener = null
            setDispatchEnabled(false)
        }
    }
}
