/*
 * Loads prompt suggestions for the home page. fetchPromptSugs sends the NestAgent and UnifiedAgent
 * task types to the agent suggestion service, and every other type to the preset service keyed by
 * its genType. Both paths return an empty list when the response is null. Both convert raw items
 * with mapNotNull, so any item whose conversion yields null is dropped. When the agent request
 * comes back with a ret other than "0", the agent path returns Video presets instead. No state is
 * kept between calls.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugListItem
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSug
import com.bytedance.pippit.inputbox.sug.AgentSugDataFetchService
import com.mimenix.log.BLog

class PromptSugRepository : IPromptSugRepository {
    companion object {
        private const val TAG = "HomePage.PromptSugRepo"
    }

    override suspend fun fetchPromptSugs(taskType: PromptSugTaskType): List<HomePromptSugItem> {
        BLog.debug(
            TAG,
            "getPromptSugs start, taskType=${taskType.value}, genType=${taskType.genType}"
        )
        // An agent task type's genType is only logged, not used. For example, Video is not an
        // agent type, so it falls to the else branch and reaches getPresetPromptSugs with its own
        // genType.
        return when (taskType) {
            PromptSugTaskType.NestAgent, PromptSugTaskType.UnifiedAgent -> getAgentPromptSugs(
                taskType
            )

            else -> getPresetPromptSugs(taskType.genType)
        }
    }

    suspend fun getPresetPromptSugs(genType: Int): List<HomePromptSugItem> {
        val response = PromptSugDataFetchService.getPromptSug(genType)
            ?: run {
                BLog.debug(TAG, "getPresetPromptSugs failed, response is null, genType=$genType")
                return emptyList()
            }
        // ret is compared as a string. Any value other than "0" gives an empty list here, with no
        // fallback.
        if (response.ret != "0") {
            BLog.debug(
                TAG,
                "getPresetPromptSugs failed, ret=${response.ret}, msg=${response.errmsg}, genType=$genType"
            )
            return emptyList()
        }

        // A null data map counts as empty. The map keys are discarded and items follow the map's
        // iteration order.
        val result = (response.data ?: emptyMap()).values.mapNotNull(PromptSug::toPromptSugItem)
        BLog.debug(TAG, "getPresetPromptSugs finish, size=${result.size}, genType=$genType")
        return result
    }

    /**
     * Agent 灵感素材；请求返回 ret 非 "0" 时回退到 Video 的预设 sug。
     */
    suspend fun getAgentPromptSugs(taskType: PromptSugTaskType): List<HomePromptSugItem> {
        val response = AgentSugDataFetchService.listAgentSug()
            ?: run {
                BLog.debug(TAG, "getAgentPromptSugs failed, response is null")
                return emptyList()
            }

        if (response.ret != "0") {
            BLog.info(
                TAG,
                "getAgentPromptSugs failed, ret=${response.ret}, msg=${response.errmsg}, " +
                        "use prompt sug fallback, taskType=${taskType.value}, " +
                        "genType=${PromptSugTaskType.Video.genType}"
            )
            // Only a non-"0" ret leads to this fallback. A null response has already returned an
            // empty list above.
            return getPresetPromptSugs(PromptSugTaskType.Video.genType)
        }

        val result = (response.data?.list ?: emptyList()).mapNotNull(AgentSugListItem::toAgentSugItem)
        BLog.debug(TAG, "getAgentPromptSugs finish, size=${result.size}")
        return result
    }
}
