/*
 * Declares one request contract for fetching a thread share ID. It pairs an endpoint path and the
 * POST method with the GetThreadShareIDReq request class and the GetThreadShareIDResp response
 * class.
 */
package com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin.GetThreadShareIDReq
import com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin.GetThreadShareIDResp

object WebPlatformService {

    val threadShareIdContract = Contract<GetThreadShareIDReq, GetThreadShareIDResp>(
        "/api/web/v1/agent/get_thread_share_id",
        "POST",
        GetThreadShareIDReq::class,
        GetThreadShareIDResp::class,
    )

}
