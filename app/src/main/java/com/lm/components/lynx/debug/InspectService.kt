/*
 * Declares the debug tooling for Lynx: building an inspect view for a URL, rewriting a schema,
 * answering Lynx calls with a map, giving debug info as JSON, adding menu items and debug pages,
 * and registering global-event and network callbacks.
 */
package com.lm.components.lynx.debug

import android.content.Context
import android.view.Menu
import android.view.View
import com.lm.components.lynx.LynxSchema
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

interface InspectService {
    fun createInspectView(context: Context, url: String): View
    fun processSchema(schema: LynxSchema): LynxSchema
    fun handleLynxCall(methodName: String, params: ReadableMap): ReadableMap
    fun getDebugInfo(): JSONObject
    fun addDebugMenu(context: Context, menu: Menu)
    fun setGlobalEventCallback(callback: OnLynxSendGlobalEventCallback)
    fun <T> setNetworkCallback(callback: OnNetworkCallback<T>)
    fun setDebugEnabled(enable: Boolean)
    fun mockSettings(context: Context, schema: String? = null)
    fun openDebugPage(context: Context, key: String)

    /** Told each global event a Lynx view sends: the view, the event name and its arguments. */
    fun interface OnLynxSendGlobalEventCallback {
        fun onSendGlobalEvent(view: LynxView, event: String, params: JavaOnlyArray)
    }
    /**
     * Has no members; it only gives a type to the callback passed to setNetworkCallback.
     */
    interface OnNetworkCallback<T>
}
