// Stand-in for the push SDK's BDPush (com.bytedance.push), which no registry serves: the push client.
// No push server is rebuilt here: it keeps the device params and settings handed to it and records
// the last push click.
package com.bytedance.push

import android.content.Context
import org.json.JSONObject

class BDPush private constructor() {
    var deviceParams: Map<String, String> = emptyMap()
        private set
    var settings: JSONObject? = null
        private set
    var lastClickedBody: PushBody? = null
        private set
    var lastClickedMessageId = 0L
        private set

    /** Binds the device to its report ids. */
    fun a(params: Map<String, String>?, force: Boolean) {
        deviceParams = params?.toMap() ?: emptyMap()
    }

    /** Takes the push settings from the server. */
    fun a(context: Context, settings: JSONObject) {
        this.settings = settings
    }

    /** A click on a push message, from its body. */
    fun a(context: Context, body: PushBody, fromNotification: Boolean, params: JSONObject?) {
        lastClickedBody = body
    }

    /** A click on a push message, from its id. */
    fun a(context: Context, messageId: Long, rid: String?, extra: String?, fromNotification: Boolean, params: JSONObject?) {
        lastClickedMessageId = messageId
    }

    companion object {
        private val instance = BDPush()

        @JvmStatic
        fun a(): BDPush = instance
    }
}
