/*
 * Declares, in one singleton, four request contracts for the remix tools and remix build-info
 * endpoints. Each contract pairs a server path with the POST method, a request class and a
 * response class. The properties are built once, when the object is first accessed, and are
 * read-only afterwards. Nothing here sends a request or keeps per-call state.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc

object RemixToolsService {

    

    

    

    
    /**
     * The request type comes from the common remixtools package, while the response type comes
     * from this api package.
     */
    val listSupportedToolsContract: com.bytedance.ralmedor.core.Contract<com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.ListSupportedToolsReq, com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.ListSupportedToolsResponse> = com.bytedance.ralmedor.core.Contract(
        "/api/biz/v1/remix_tools/list",
        "POST",
        com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.ListSupportedToolsReq::class,
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.ListSupportedToolsResponse::class
    )

    
    val dramaSugInfoContract: com.bytedance.ralmedor.core.Contract<com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.GetDramaSugInfoReq, com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetDramaSugInfoResponse> = com.bytedance.ralmedor.core.Contract(
        "/api/biz/v1/remix_tools/get_drama_sug_info",
        "POST",
        com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.GetDramaSugInfoReq::class,
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetDramaSugInfoResponse::class
    )

    
    /**
     * Unlike the first two, this path sits under /remix/ rather than /remix_tools/, and both its
     * request and response types come from the api package.
     */
    val remixBuildInfoContract: com.bytedance.ralmedor.core.Contract<com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoReq, com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoResp> = com.bytedance.ralmedor.core.Contract(
        "/api/biz/v1/remix/get_build_info",
        "POST",
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoReq::class,
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoResp::class
    )

    
    /**
     * Shares the POST method with the other three; only the path and the two classes differ.
     */
    val remixCharactersListContract: com.bytedance.ralmedor.core.Contract<com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq, com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListResp> = com.bytedance.ralmedor.core.Contract(
        "/api/biz/v1/remix/characters/get",
        "POST",
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq::class,
        com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListResp::class
    )

    
    
    @kotlin.jvm.JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    
}
