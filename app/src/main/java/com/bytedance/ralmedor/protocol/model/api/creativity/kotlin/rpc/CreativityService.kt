/*
 * Singleton that declares the creativity query contract, pairing its route and the POST method
 * with CreativeQueryRequest as the request type and CreativeQueryResponse as the response type.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.creativity.kotlin.CreativeQueryRequest
import com.bytedance.ralmedor.protocol.model.api.creativity.kotlin.CreativeQueryResponse
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object CreativityService {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(null, it, true, 10757)
        }
    }

    /**
     * Kotlin runs object initializers in text order, so the first init block runs before this
     * property is set and the second runs after it is built.
     */
    val queryCreatives: Contract<CreativeQueryRequest, CreativeQueryResponse> = Contract("/api/biz/v1/creativity/query", "POST", CreativeQueryRequest::class, CreativeQueryResponse::class)

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 10758)
        }
    }
}
