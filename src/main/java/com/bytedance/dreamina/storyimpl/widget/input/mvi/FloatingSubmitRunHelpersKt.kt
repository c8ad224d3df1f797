/*
 * Builds the extra JSON string for a template creative run. It puts remix detail fields under
 * client_extra and a babi_param built from the run id and chat turn id.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyimpl.util.SubmitRunBabiParamBuilder
import com.bytedance.dreamina.utils.struct.buildJsonObject
import org.json.JSONObject

/** 构建模版创作 run 的 extra */
fun buildTemplateCreativeRunExtra(runId: String, chatTurnId: String?): String {
    val extraMap = mapOf(
        "tab_name" to "remix",
        "edit_type" to "remix",
        "enter_from" to "TEMPLATE"
    )
    val babiParam = SubmitRunBabiParamBuilder.build(
        extraMap = extraMap,
        businessId = runId,
        tabName = "remix",
        conversationLocation = "coversation",
        chatTurnId = chatTurnId
    )
    return buildJsonObject {
        put("client_extra", buildJsonObject { putRemixDetailParams() })
        put("babi_param", babiParam)
    }.toString()
}

/**
 * tab_name takes the current tab from PipStayTabReporter unless that is "default"; for example,
 * "default" falls back to tabName, which is "remix" by default.
 */
internal fun JSONObject.putRemixDetailParams(tabName: String = "remix") {
    put("page_from", "remix_detail")
    put("tab_name", PipStayTabReporter.getCurrentTab().takeIf { it != "default" } ?: tabName)
    put("edit_type", "remix")
}
