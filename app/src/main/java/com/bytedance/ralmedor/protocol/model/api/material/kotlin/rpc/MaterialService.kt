/*
 * Declares one Contract that ties the POST path for batch material lookup to its request and
 * response classes.
 */
package com.bytedance.ralmedor.protocol.model.api.material.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.material.kotlin.BatchGetMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.material.kotlin.BatchGetMaterialResponse

object MaterialService {
    /**
     * The path, method and two classes are passed to Contract by position.
     */
    val contract = Contract(
            "/api/biz/v1/material/batch_get", "POST",
        BatchGetMaterialRequest::class, BatchGetMaterialResponse::class
    )
}
