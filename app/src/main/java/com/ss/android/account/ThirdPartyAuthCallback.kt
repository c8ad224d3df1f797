/*
 * Receives a third-party authorization result; implementations may throw JSONException.
 */
package com.ss.android.account

import org.json.JSONException

interface ThirdPartyAuthCallback {
    @Throws(JSONException::class)
    fun onResult(result: ThirdPartyAuthResult)
}
