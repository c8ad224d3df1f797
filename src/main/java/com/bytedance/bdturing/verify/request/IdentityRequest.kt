/*
 * Identity verification request with type 4, action identify and a 6000 timeout; it adds no extra
 * query parameters.
 */
package com.bytedance.bdturing.verify.request

class IdentityRequest(
    private var ticket: String? = null,
    private var scene: String? = null
) : AbstractRequest() {
    override fun getType(): Int = 4
    /**
     * A null scene falls back to verify.
     */
    override fun getScene(): String {
        return scene ?: "verify"
    }

    override fun getTimeout(): Int {
        return 6000
    }

    override fun getAction(): String {
        return "identify"
    }

    override fun appendParams(queryBuilder: StringBuilder) {}
}
