/*
 * Notified when an H5 page closes, with optional JSON data.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import org.json.JSONObject

interface IH5CallbackProxy {
    fun onH5Close(data: JSONObject?)
}
