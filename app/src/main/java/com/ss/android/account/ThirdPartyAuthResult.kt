/*
 * Mutable holder that pairs a success flag, false by default, with an optional JSON result.
 */
package com.ss.android.account

import org.json.JSONObject

class ThirdPartyAuthResult {
    var success = false

    var result: JSONObject? = null
}
