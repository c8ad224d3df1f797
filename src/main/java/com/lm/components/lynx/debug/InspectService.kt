package com.lm.components.lynx.debug

import android.content.Context
import android.view.Menu
import android.view.View
import com.lm.components.lynx.LynxSchema
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONObject

/**
 * Debug hooks for Lynx pages; processSchema returns a schema, so an implementation may replace it
 * before use.
 */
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

    interface OnLynxSendGlobalEventCallback
    interface OnNetworkCallback<T>
}
