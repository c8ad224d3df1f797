/*
 * Receives a named action with JSON parameters; DyPayCallbackCenter stores one instance.
 */
package com.ss.android.dypay.api

import org.json.JSONObject

interface IDyPayEventCallback {
    fun onEvent(actionName : String , params : JSONObject )
}
