/*
 * Declares the two POST endpoints for asynchronous security checks. The first creates a check from
 * a SecurityCheckRequest, and the second queries its progress with a
 * SecurityCheckAsyncQueryRequest. Both decode the reply as MaterialSecurityAsyncResponse.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckAsyncQueryRequest
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckRequest

internal object MaterialSecurityAsyncContracts {
    val createContract: Contract<SecurityCheckRequest, MaterialSecurityAsyncResponse> = Contract(
        path = "/api/biz/v1/security/async/create",
        method = "POST",
        req = SecurityCheckRequest::class,
        resp = MaterialSecurityAsyncResponse::class,
    )

    /**
     * Kotlin already generates a JVM getter named getCreateContract for the createContract
     * property, so this function needs another JVM name to avoid a signature clash. It returns
     * that same instance.
     */
    @JvmName("getCreateContractValue")
    fun getCreateContract(): Contract<SecurityCheckRequest, MaterialSecurityAsyncResponse> = createContract

    val queryContract: Contract<SecurityCheckAsyncQueryRequest, MaterialSecurityAsyncResponse> =
        Contract(
            path = "/api/biz/v1/security/async/query",
            method = "POST",
            req = SecurityCheckAsyncQueryRequest::class,
            resp = MaterialSecurityAsyncResponse::class,
        )
}
