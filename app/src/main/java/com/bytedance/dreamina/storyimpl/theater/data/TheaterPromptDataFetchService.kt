package com.bytedance.dreamina.storyimpl.theater.data

import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetDramaSugInfoResponse
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.GetDramaSugInfoReq
import com.bytedance.dreamina.bean.network.request

/**
 * 剧场 prompt 数据获取服务。
 *
 * 纯数据获取层，封装远程 RPC（[RemixToolsService.getDramaSugInfoContract]）的调用，
 * 不负责任何格式转换或解析，仅返回原始 [GetDramaSugInfoResponse]。
 */
object TheaterPromptDataFetchService {

    /**
     * 调用 RPC 拉取剧场 prompt 的原始响应。
     *
     * @param req 请求参数
     * @return 原始响应，请求失败时返回 null
     */
    suspend fun fetchDramaSugInfo(req: GetDramaSugInfoReq): GetDramaSugInfoResponse? {
        val contract = RemixToolsService.dramaSugInfoContract
        // getOrNull folds every request failure into null, so the cause is lost here and callers
        // see only a missing response.
        return contract.request(req).getOrNull()
    }
}
