/*
 * Signals that a progress flow finished, with an integer mode and optional JSON.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import org.json.JSONObject

interface IProgressCallbackProxy {
    fun progressFinish(mode: Int, data: JSONObject?)
}
