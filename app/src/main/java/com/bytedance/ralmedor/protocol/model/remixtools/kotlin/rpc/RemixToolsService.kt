/*
 * Declares one shared contract for the remix tools list call, which pairs a POST to its path with
 * the request and response classes that the call uses.
 */
package com.bytedance.ralmedor.protocol.model.remixtools.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ListSupportedToolsReq
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ListSupportedToolsResponse

object RemixToolsService {

    val listSupportedToolsContract: Contract<ListSupportedToolsReq, ListSupportedToolsResponse> = Contract(
        "/api/biz/v1/remix_tools/list",
        "POST",
        ListSupportedToolsReq::class,
        ListSupportedToolsResponse::class
    )
}
