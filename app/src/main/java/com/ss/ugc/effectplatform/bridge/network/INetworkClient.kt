/*
 * Runs a NetRequest and returns its NetResponse; may throw JSONException.
 */
package com.ss.ugc.effectplatform.bridge.network

import org.json.JSONException

interface INetworkClient {
    @Throws(JSONException::class)
    fun fetchFromNetwork(netRequest: NetRequest): NetResponse
}
