/*
 * Wraps a part whose subType is biz/loading as a DataPartNode, with its JSON data decoded into
 * LoadingData at most once, on first use.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * 从 JSON 映射的 Part 节点（按 biz/loading 解析）。
 */
class LoadingPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    companion object {
        /**
         * Exact, case-sensitive comparison, so a null or differently cased subType does not match.
         */
        fun matches(part: MessagePart): Boolean = isLoadingPart(part)

        /**
         * 判断是否为 biz/loading 的 Part。
         */
        fun isLoadingPart(part: MessagePart): Boolean = part.subType == "biz/loading"

        /**
         * Returns null both when data is absent and when decoding throws, so the two cases look
         * the same to callers.
         */
        private fun parseData(part: MessagePart): LoadingData? {
            return try {
                part.data?.let { json.decodeFromString<LoadingData>(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so parseData runs only once even under concurrent
     * first reads.
     */
    private val callerLazy: Lazy<LoadingData?> = lazy {
        parseData(part)
    }

}
