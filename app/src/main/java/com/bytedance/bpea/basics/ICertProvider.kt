package com.bytedance.bpea.basics

/** Looks up the Cert registered for a token. */
interface ICertProvider {
    fun findCert(token: String): Cert?

    fun findCert(token: String, auth: String?): Cert?
}
