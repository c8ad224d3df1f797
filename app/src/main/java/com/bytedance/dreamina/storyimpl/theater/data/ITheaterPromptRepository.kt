package com.bytedance.dreamina.storyimpl.theater.data

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo

/**
 * 剧场 prompt 数据仓库接口。
 */
interface ITheaterPromptRepository {
    /**
     * 拉取剧场 prompt 信息。
     *
     * @param context 当前节点上下文
     * @param inputFilterableToolIds 工具 ID 列表
     */
    suspend fun fetchPromptInfo(
        context: TheaterPromptContext,
        inputFilterableToolIds: List<String> = emptyList()
    ): TheaterPromptInfo

    /**
     * 拉取分支节点的 prompt 信息。
     */
    suspend fun fetchBranchPromptInfo(
        context: TheaterPromptContext,
        branchInspirationIds: List<String>
    ): TheaterPromptInfo

    /**
     * 获取剧场默认 prompt 信息。
     */
    suspend fun fetchDefaultPromptInfo(context: TheaterPromptContext): TheaterPromptInfo?

    /**
     * 拉取剧场工具列表（ToolDesp）。
     */
    suspend fun fetchTools(context: TheaterPromptContext): List<ToolDesp>
}
