/*
 * Top-level lookups that never return null: when the provider has no cert, a DefaultCert with the
 * same token and auth is built.
 */
@file:JvmName("CertProviderManagerKt")

package com.bytedance.bpea.basics

fun findCert(token: String): Cert {
    return CertProviderManager.findCert(token) ?: DefaultCert(
        token
    )
}

fun findCert(token: String, auth: String?): Cert {
    return CertProviderManager.findCert(
        token,
        auth
    ) ?: DefaultCert(
        token,
        auth
    )
}
