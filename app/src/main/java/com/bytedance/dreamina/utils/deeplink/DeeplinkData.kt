/*
 * Holds one deeplink Uri that callers can replace through update, which logs who changed it with
 * the old and new values; the factories build a holder from a Uri or from an Intent's data.
 */
package com.bytedance.dreamina.utils.deeplink

import android.content.Intent
import android.net.Uri
import com.mimenix.log.BLog

class DeeplinkData {
    companion object {

        fun fromUri(uri: Uri): DeeplinkData {
            return DeeplinkData().apply {
                this.uri = uri
            }
        }

        fun fromIntent(intent: Intent?): DeeplinkData? {
            // A null intent or an intent with no data Uri yields null.
            return intent?.data?.let { uri ->
                DeeplinkData().apply {
                    this.uri = uri
                }
            }
        }
    }

    lateinit var uri: Uri
        private set

    fun update(caller: String, newUri: Uri) {
        BLog.i("DeeplinkData", "[update] by $caller\nold: ${uri} \nnew: $newUri")
        uri = newUri
    }

    override fun toString(): String {
        return "DeeplinkData(uri=$uri)"
    }

}
