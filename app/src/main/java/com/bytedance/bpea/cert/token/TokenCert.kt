/*
 * A cert identified by its token, typed "TokenCert", with an optional auth key set fluently
 * through auth().
 */
package com.bytedance.bpea.cert.token

import com.bytedance.bpea.basics.BaseCert

/**
 *
 * token为级别的唯一凭证
 *
 * 接口管控、业务密钥管控
 *
 * @property [token] 唯一凭证
 */
data class TokenCert(val token: String) : BaseCert(token, "TokenCert") {

    /**
     * 业务密钥，若需要进行密钥管控，写入业务密钥，密钥管控逻辑在外部checker进行实现
     */
    private var authKey: String? = null

    override fun authKey(): String? {
        return authKey
    }

    fun auth(auth: String): TokenCert {
        // Mutates and returns this same instance so calls chain, as in with(t).auth(k). authKey
        // sits outside the constructor, so data-class equality ignores it.
        authKey = auth
        return this
    }

    companion object {

        @JvmStatic
        fun with(token: String): TokenCert {
            return TokenCert(token)
        }
    }
}
