/*
 * Turns a drama-suggestion RPC response into a TheaterPromptInfo, or throws IllegalStateException
 * when the response is null, reports failure or has no data. After validation it converts the
 * three tool lists, takes the link ids from the caller's context and builds the optional visual
 * group.
 */
package com.bytedance.dreamina.storyimpl.theater.data

import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetDramaSugInfoResponse
import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptDisplayType
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo
import com.bytedance.dreamina.storyimpl.model.TheaterPromptVisualGroup
import com.bytedance.dreamina.storyimpl.model.TheaterPromptVisualIcon

/**
 * 剧场 prompt 数据解析器。
 *
 * 将远程 RPC 原始响应（[GetDramaSugInfoResponse]）转换为领域模型（[TheaterPromptInfo]），
 * 包括工具格式转换、SugGroup 构建、校验逻辑（ret != 1 / data == null）。
 */
class TheaterPromptDataParser {

    /**
     * 将原始响应解析为 [TheaterPromptInfo]。
     *
     * @param response RPC 原始响应，null 表示请求失败
     * @param context 当前节点上下文，用于填充 promptInfo 的链路 ID
     * @return 解析成功的 promptInfo
     * @throws IllegalStateException 当响应校验不通过时
     */
    fun parsePromptInfo(
        response: GetDramaSugInfoResponse?,
        context: TheaterPromptContext
    ): TheaterPromptInfo {
        if (response == null) {
            throw IllegalStateException("获取剧场 prompt 数据失败，返回为空")
        }
        // Either condition fails the parse: ret "1" with errmsg "x" throws, and so does ret "0"
        // with a null errmsg.
        if (response.ret != "1" || response.errmsg.isNullOrEmpty().not()) {
            throw IllegalStateException("获取剧场 prompt 数据失败，msg = ${response.errmsg}")
        }
        val data = response.data
            ?: throw IllegalStateException("获取剧场 prompt 数据失败，数据为空")

        // Copies five fields from the common-package ToolDesp into the same-named model ToolDesp
        // that the repository exposes.
        fun convertToolDesp(desp: com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.ToolDesp): ToolDesp {
            return ToolDesp(
                toolID = desp.toolID,
                toolName = desp.toolName,
                toolDesc = desp.toolDesc,
                toolCallbackParams = desp.toolCallbackParams,
                defaultPrompt = desp.defaultPrompt
            )
        }

        // Link ids come from the context, not the response; a missing tool list becomes an empty
        // list, and visualGroup stays null when dramaSugGroup is absent.
        val promptInfo = TheaterPromptInfo(
            sugLinkId = context.sugLinkId,
            summaryLinkId = context.summaryLinkId,
            endingHookLinkId = context.endingHookLinkId,
            sugTools = data.dramaSugList?.map { convertToolDesp(it) } ?: emptyList(),
            summaryTools = data.dramaSummaryList?.map { convertToolDesp(it) } ?: emptyList(),
            endingHookTools = data.dramaEndingHookList?.map { convertToolDesp(it) } ?: emptyList(),
            visualGroup = data.dramaSugGroup?.let { group ->
                TheaterPromptVisualGroup(
                    displayType = TheaterPromptDisplayType.fromValue(group.displayType),
                    endingHookText = group.endingHookText,
                    icons = group.iconList?.map { TheaterPromptVisualIcon(it.iD, it.slotText, it.sugText, it.iconURL, it.inspirationID) } ?: emptyList()
                )
            }
        )

        return promptInfo
    }
}
