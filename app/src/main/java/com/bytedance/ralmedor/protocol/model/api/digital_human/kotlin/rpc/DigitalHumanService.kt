/*
 * Declares the two digital human endpoints as Contract values. Each pairs a POST path with its
 * request and response classes, so the path, method and types are kept in one place.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.DigitalHumanFilterConfigRequest
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.DigitalHumanFilterConfigResponse
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.RecommendDigitalHumanByTagRequest
import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.RecommendDigitalHumanByTagResponse

object DigitalHumanService {
    /**
     * Binds the filter_config path to DigitalHumanFilterConfigRequest and
     * DigitalHumanFilterConfigResponse.
     */
    val filterConfigContract = Contract(
        "/api/biz/v1/digital_human/filter_config",
        "POST",
        DigitalHumanFilterConfigRequest::class,
        DigitalHumanFilterConfigResponse::class
    )

    /**
     * Binds the recommend_by_tag path to RecommendDigitalHumanByTagRequest and
     * RecommendDigitalHumanByTagResponse.
     */
    val recommendByTagContract = Contract(
        "/api/biz/v1/digital_human/recommend_by_tag",
        "POST",
        RecommendDigitalHumanByTagRequest::class,
        RecommendDigitalHumanByTagResponse::class
    )
}
