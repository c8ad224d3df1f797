package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import org.json.JSONObject

/**
 * The kit's event monitor: one event with its params, as a map or as JSON.
 */
interface IMonitor {
    fun onEvent(event: String, params: Map<String, String>)

    fun onEvent(event: String, params: JSONObject)
}
