package com.bytedance.android.sdk.bdticketguard

/**
 * Receives the client certificate and REE public key together.
 */
interface GetCertCallback {
    /**
     * @param clientCert 客户端证书
     * @param reePublicKey ree端公钥内容
     */
    fun onResult(clientCert: String, reePublicKey: String)
}
