/*
 * Carries the result of one fetch as mutable fields, with equality, hashing and printing written
 * by hand over all eight fields in one fixed order.
 */
package com.bytedance.ies.argus.api.interfaces

import org.json.JSONObject

class ArgusGeckoResponse(
    var isSucceed: Boolean,
    var jsonResponse: JSONObject? = null,
    var msg: String? = null,
    var geckoVersion: String? = GeckoVersionId.UNSET.string,
    var fetchUrl: String? = null,
    var requestLogId: String? = null,
    var fromRetry: Boolean = false,
    var networkLogicVersion: String? = null,
) {
    /**
     * Fixed version strings; geckoVersion starts as UNSET's string until a caller assigns a real
     * version.
     */
    enum class GeckoVersionId(val string: String) {
        UNSET("-2"),
        PKG_NOT_FOUND("-1")
    }

    /**
     * JSONObject does not override equals, so two responses holding equal JSON in different
     * objects compare unequal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArgusGeckoResponse) return false

        if (isSucceed != other.isSucceed) return false
        if (jsonResponse != other.jsonResponse) return false
        if (msg != other.msg) return false
        if (geckoVersion != other.geckoVersion) return false
        if (fetchUrl != other.fetchUrl) return false
        if (requestLogId != other.requestLogId) return false
        if (fromRetry != other.fromRetry) return false
        if (networkLogicVersion != other.networkLogicVersion) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier, a null field counting as 0; since every field
     * is a var, changing one after the response is stored as a hash key leaves it unfindable.
     */
    override fun hashCode(): Int {
        var result = isSucceed.hashCode()
        result = 31 * result + (jsonResponse?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (geckoVersion?.hashCode() ?: 0)
        result = 31 * result + (fetchUrl?.hashCode() ?: 0)
        result = 31 * result + (requestLogId?.hashCode() ?: 0)
        result = 31 * result + fromRetry.hashCode()
        result = 31 * result + (networkLogicVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArgusGeckoResponse(isSucceed=$isSucceed, jsonResponse=$jsonResponse, msg=$msg, geckoVersion=$geckoVersion, fetchUrl=$fetchUrl, requestLogId=$requestLogId, fromRetry=$fromRetry, networkLogicVersion=$networkLogicVersion)"
    }


}
