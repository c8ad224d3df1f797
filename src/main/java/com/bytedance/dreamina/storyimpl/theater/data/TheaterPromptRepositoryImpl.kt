package com.bytedance.dreamina.storyimpl.theater.data

import com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.GetDramaSugInfoReq
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo

/**
 * 剧场提示词仓库实现.
 *
 * 通过 [TheaterPromptDataFetchService] 拉取 GetDramaSugInfo 结果,
 * 再经 [TheaterPromptDataParser] 解析为领域模型 [TheaterPromptInfo].
 */
class TheaterPromptRepositoryImpl(
    private val dataFetchService: TheaterPromptDataFetchService,
    private val dataParser: TheaterPromptDataParser,
) : ITheaterPromptRepository {

    /**
     * Sends the caller's isEnd as given and parses with the unchanged context.
     */
    override suspend fun loadPromptInfo(context: TheaterPromptContext): TheaterPromptInfo {
        val defaultReq = GetDramaSugInfoReq(
            inspirationId = context.inspirationId,
            isEnd = context.isEnd,
            sugSchemaVersion = 1,
        )
        val defaultRes = dataFetchService.fetchDramaSugInfo(defaultReq)
        return dataParser.parsePromptInfo(defaultRes, context)
    }

    override suspend fun loadBranchPromptInfo(
        context: TheaterPromptContext,
        branchInspirationIds: List<String>,
    ): TheaterPromptInfo {
        val prevPromptReq = GetDramaSugInfoReq(
            inspirationId = context.inspirationId,
            isEnd = false,
            sugSchemaVersion = 1,
            branchInspirationIdList = branchInspirationIds,
        )
        val prevPromptRes = dataFetchService.fetchDramaSugInfo(prevPromptReq)
        // The parser gets a copy with isEnd forced to false so it matches the request, even when
        // the caller's context has isEnd true.
        return dataParser.parsePromptInfo(prevPromptRes, context.copy(isEnd = false))
    }

    override suspend fun loadSugTools(context: TheaterPromptContext): List<ToolDesp> {
        // Runs a full prompt request on every call and keeps only visualTools; nothing is cached
        // here.
        return loadPromptInfo(context).visualTools
    }

    private companion object
}
