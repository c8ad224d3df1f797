/*
 * Live detection request of type 16 whose action is the caller-given type string and whose scene
 * is empty.
 */
package com.bytedance.bdturing.verify.request

import com.bytedance.bdturing.livedetect.net.AuthHostConfig

class LiveDetectRequest(val detail: String, private val type: String) : AbstractRequest() {
    override fun getType(): Int {
        return 16
    }

    override fun getScene(): String {
        return ""
    }

    override fun getTimeout(): Int {
        return 6000
    }

    override fun getAction(): String {
        return type
    }

    override fun appendParams(queryBuilder: StringBuilder) {}

    /**
     * Allowed only when AuthHostConfig.isAvailable() returns true.
     */
    override val isAllowed
        get() = AuthHostConfig.isAvailable()
}
