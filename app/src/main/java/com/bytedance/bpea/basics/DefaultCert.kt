/*
 * A fallback cert typed "DefaultCert" whose auth key is just the optional auth passed in.
 */
package com.bytedance.bpea.basics

class DefaultCert(
    val token: String,
    val auth: String? = null
) :
    BaseCert(token, "DefaultCert") {
    override fun authKey(): String? {
        return auth
    }

    companion object
}
