/*
 * Login verification request: type 15, action login, empty scene, 6000 timeout and no extra query
 * parameters.
 */
package com.bytedance.bdturing.verify.request

class LoginVerifyRequest(val toastContent: String) : AbstractRequest() {

    override fun getType(): Int {
        return 15
    }

    override fun getScene(): String {
        return ""
    }

    override fun getTimeout(): Int {
        return 6000
    }

    override fun getAction(): String {
        return "login"
    }

    override fun appendParams(queryBuilder: StringBuilder) {
    }
}
