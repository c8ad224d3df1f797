/*
 * Handles named web events with optional JSON data and returns a Boolean. The V2 variant also
 * takes a Context and an optional completion callback, which reports a success flag and data.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import android.content.Context

import org.json.JSONObject

interface IWebEventCallbackProxy {
    fun onWebEvent(event: String, data: JSONObject?): Boolean
    fun onWebEventV2(
        context: Context,
        event: String,
        data: JSONObject?,
        completeCallback: IWebEventCompleteCallbackProxy?
    ): Boolean

    interface IWebEventCompleteCallbackProxy {
        fun onEventComplete(success: Boolean, data: JSONObject?)
    }
}
