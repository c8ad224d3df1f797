/*
 * Converts tool objects into UnifiedAgentToolInfo entries appended to toolInfos, with keys read in
 * camelCase or snake_case.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentToolInfo
import org.json.JSONObject

internal class ToToolInfoListLambda(
    private val toolInfos: MutableList<UnifiedAgentToolInfo>,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, json: JSONObject) {
        val toolName = json.optFirstString("toolName", "tool_name")
        val toolId = json.optFirstString("toolId", "tool_id")
        // An entry is kept when either the name or the id is present, and it is skipped only when
        // both are blank.
        if (toolName.isBlank() && toolId.isBlank()) {
            return
        }
        toolInfos.add(
            UnifiedAgentToolInfo(
                toolName = toolName,
                toolId = toolId,
                generationModel = json.optFirstString("generationModel", "generation_model"),
            ),
        )
    }
}
