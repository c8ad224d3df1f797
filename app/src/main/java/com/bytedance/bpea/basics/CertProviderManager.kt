/*
 * Holds one process-wide ICertProvider and forwards both cert lookups to it. Lookups return null
 * until setCertProvider has been called.
 */
package com.bytedance.bpea.basics

internal object CertProviderManager: ICertProvider {

    private var certProvider: ICertProvider? = null

    @Throws(Throwable::class)
    fun setCertProvider(certProvider: ICertProvider) {
        // Only the first registration is accepted, and any later call throws BPEAException with
        // code -1.
        if (this.certProvider != null)
            throw BPEAException(-1, "certProvider is already exist")
        this.certProvider = certProvider
    }

    override fun findCert(token: String): Cert? {
        return certProvider?.findCert(token)
    }

    override fun findCert(token: String, auth: String?): Cert? {
        return certProvider?.findCert(token, auth)
    }


}
