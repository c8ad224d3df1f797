/*
 * Builds GetDramaSugInfoReq requests from a TheaterPromptContext and sends each one through the
 * fetch service. Each response goes to the parser together with a context to produce a
 * TheaterPromptInfo. The load methods do this work, and the interface overrides only delegate to
 * them. The tool lookup reuses the default prompt load. Every request here sets sugSchemaVersion
 * to 1.
 */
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

    suspend fun loadPromptInfo(context: TheaterPromptContext): TheaterPromptInfo {
        // isEnd is taken from the context unchanged, unlike the branch request, which forces it to
        // false.
        val defaultReq = GetDramaSugInfoReq(
            inspirationID = context.inspirationId,
            isEnd = context.isEnd,
            sugSchemaVersion = 1,
        )
        val defaultRes = dataFetchService.fetchDramaSugInfo(defaultReq)
        return dataParser.parsePromptInfo(defaultRes, context)
    }

    suspend fun loadBranchPromptInfo(
        context: TheaterPromptContext,
        branchInspirationIds: List<String>,
    ): TheaterPromptInfo {
        val prevPromptReq = GetDramaSugInfoReq(
            inspirationID = context.inspirationId,
            isEnd = false,
            sugSchemaVersion = 1,
            branchInspirationIDList = branchInspirationIds,
        )
        val prevPromptRes = dataFetchService.fetchDramaSugInfo(prevPromptReq)
        // The parser gets a copy of the context with isEnd false, so it matches the request just
        // sent; if the caller's context has isEnd true, parsing with it would disagree with what
        // the server was asked.
        return dataParser.parsePromptInfo(prevPromptRes, context.copy(isEnd = false))
    }

    suspend fun loadSugTools(context: TheaterPromptContext): List<ToolDesp> {
        // This runs a full prompt load and keeps only visualTools, so each call costs one whole
        // GetDramaSugInfo round trip.
        return loadPromptInfo(context).visualTools
    }

    // The interface's forms; GetDramaSugInfoReq has no tool filter, so the ids are not sent.
    override suspend fun fetchPromptInfo(
        context: TheaterPromptContext,
        inputFilterableToolIds: List<String>
    ): TheaterPromptInfo = loadPromptInfo(context)

    /**
     * The return type is nullable, but this implementation never returns null; fetch or parse
     * failures propagate as exceptions.
     */
    override suspend fun fetchDefaultPromptInfo(context: TheaterPromptContext): TheaterPromptInfo? =
        loadPromptInfo(context)

    override suspend fun fetchBranchPromptInfo(
        context: TheaterPromptContext,
        branchInspirationIds: List<String>
    ): TheaterPromptInfo = loadBranchPromptInfo(context, branchInspirationIds)

    override suspend fun fetchTools(context: TheaterPromptContext): List<ToolDesp> = loadSugTools(context)

    private companion object
}
