/*
 * Sends analytics events for prompt suggestions through InputBoxReportHelper, using the report
 * context the caller injects. Exposure and click skip a suggestion whose id or title is null or
 * blank, and log the skip. Both set isSkill to 1 when isNotFork is true and take skillId from
 * resolveSkillId. Exposure is sent at most once per id for the lifetime of an instance, while
 * clicks and add_sug are sent on every call.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.mimenix.log.BLog

/**
 * prompt sug 的埋点上报器。
 *
 * 埋点上下文由调用方注入，曝光按 promptSugId 在当前实例内去重。
 */
class HomePromptSugReporter(
    private val reportContext: InputBoxReportContext,
) {

    companion object {
        private const val TAG = "HomePage.PromptSug"
    }

    /**
     * Ids whose exposure has already been sent. Nothing removes them, so the same id is reported
     * again only by a new reporter instance.
     */
    private val reportedSugIds = mutableSetOf<String>()

    fun reportExposure(sug: HomePromptSugItem) {
        val promptSugId = sug.promptSugId?.takeIf { it.isNotBlank() } ?: run {
            BLog.d(TAG, "prompt sug 曝光跳过，promptSugId 为空")
            return
        }
        val title = sug.title.takeIf { it.isNotBlank() } ?: run {
            BLog.d(TAG, "prompt sug 曝光跳过，title 为空, id=$promptSugId")
            return
        }
        // The id is recorded only after both checks pass, so a suggestion skipped for a blank
        // title does not use up its id. A second exposure of an id makes add return false and ends
        // the call here.
        if (!reportedSugIds.add(promptSugId)) return
        InputBoxReportHelper.reportPromptSugShow(
            context = reportContext,
            promptSugId = promptSugId,
            promptSug = title,
            isSkill = if (sug.isNotFork) 1 else 0,
            skillId = sug.resolveSkillId(),
        )
    }

    fun reportClick(sug: HomePromptSugItem) {
        val promptSugId = sug.promptSugId?.takeIf { it.isNotBlank() } ?: run {
            BLog.d(TAG, "prompt sug 点击跳过，promptSugId 为空")
            return
        }
        val title = sug.title.takeIf { it.isNotBlank() } ?: run {
            BLog.d(TAG, "prompt sug 点击跳过，title 为空, id=$promptSugId")
            return
        }
        InputBoxReportHelper.reportPromptSugClick(
            context = reportContext,
            promptSugId = promptSugId,
            promptSug = title,
            isSkill = if (sug.isNotFork) 1 else 0,
            skillId = sug.resolveSkillId(),
        )
    }

    /**
     * 上报 add_sug 动作。
     */
    fun reportAddSug() {
        // This event carries only the fixed action "add_sug" and uses no suggestion data.
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            action = "add_sug",
        )
    }
}
