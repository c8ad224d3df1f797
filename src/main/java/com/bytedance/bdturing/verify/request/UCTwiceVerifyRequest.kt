/*
 * Describes a request whose action is the caller-given subtype, with a fixed type and timeout, an
 * empty scene and no extra query parameters.
 */
package com.bytedance.bdturing.verify.request

class UCTwiceVerifyRequest(val decision: String, private val subtype: String) : AbstractRequest() {

    override fun getType(): Int {
        return 17
    }

    override fun getAction(): String {
        return subtype
    }

    override fun appendParams(queryBuilder: StringBuilder) {
    }

    override fun getScene(): String {
        return ""
    }

    override fun getTimeout(): Int {
        return 6000
    }
}
