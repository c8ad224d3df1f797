/*
 * Declares the calls that launch an inspiration from UgcInspirationInfo and send events, results
 * and payloads onward. Item deletions go through the generic payload call unless an implementer
 * overrides it.
 */
package com.mimenix.ugc

import android.content.Context
import org.json.JSONObject

/**
 * Service interface for Lynx-related functionality
 */
interface IInspirationLynxCommunicationService {

    fun launchInspiration(context: Context, info: UgcInspirationInfo, extra: JSONObject)

    fun sendEvent(eventName: String, params: String)

    fun reportResult(result: String?,
                    success: Boolean,
                    currentTime: Long,
                    authorID: String)

    fun sendPayload(result: Map<String, Any?>)

    /**
     * By default the params are passed unchanged to sendPayload, so deletions and other payloads
     * share one path.
     */
    fun sendItemDeletedEvent(params: Map<String, Any?>) = sendPayload(params)
}
