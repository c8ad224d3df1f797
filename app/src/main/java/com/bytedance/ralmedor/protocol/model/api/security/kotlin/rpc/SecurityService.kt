/*
 * Declares the security check endpoints as contracts, each pairing a path, the POST method, and
 * the request and response classes used to encode and decode the call. Only the synchronous check
 * contract is public, and the object's init block builds all of them once, on first access to
 * SecurityService.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckAsyncQueryRequest
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckAsyncResponse
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckRequest
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckResponse

object SecurityService {

    val checkContract: Contract<SecurityCheckRequest, SecurityCheckResponse>
    private val asyncCreateContract: Contract<SecurityCheckRequest, SecurityCheckAsyncResponse>
    private val asyncQueryContract: Contract<SecurityCheckAsyncQueryRequest, SecurityCheckAsyncResponse>

    /**
     * Vals declared without initializers must each be assigned exactly once here, or the object
     * does not compile.
     */
    init {
        checkContract = Contract(
            "/api/biz/v1/security/check",
            "POST",
            SecurityCheckRequest::class,
            SecurityCheckResponse::class
        )

        asyncCreateContract = Contract(
            "/api/biz/v1/security/async/create",
            "POST",
            SecurityCheckRequest::class,
            SecurityCheckAsyncResponse::class
        )

        asyncQueryContract = Contract(
            "/api/biz/v1/security/async/query",
            "POST",
            SecurityCheckAsyncQueryRequest::class,
            SecurityCheckAsyncResponse::class
        )
    }
}
