/*
 * Holds an upgrade-info result that defaults to success false and null data; the Builder sets
 * fields on the very instance it wraps and returns it from build.
 */
package com.lemon.upgrade.v2.network

import org.json.JSONObject

class UpgradeInfoResponse {

    var data: JSONObject? = null

    var success: Boolean = false

    class Builder(private val infoResponse: UpgradeInfoResponse) {

        fun build(): UpgradeInfoResponse = infoResponse

        fun setSuccess(success: Boolean): Builder {
            infoResponse.success = success
            return this
        }

        fun setData(data: JSONObject): Builder {
            infoResponse.data = data
            return this
        }
    }
}
