/*
 * Sends homepage analytics events by building a specific reporter or a JSON event for each call
 * and running it inside the private report helper, which catches and logs any exception so
 * tracking errors do not reach the homepage. Several interface overrides forward to public
 * functions whose event differs from the override's name, such as page view sending a
 * recommendation switch click. Creation-page events go through InputBoxReportHelper and start from
 * one of two immutable base contexts in the companion object. Tool entries copy their context to
 * fill in the edit type and source on each call.
 */
package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupTabName
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupType
import com.bytedance.dreamina.report.pippit.homepage.HomepageAIGenEntranceReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageCreationCardActionReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageCreationCardSwitchReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageCreationRefreshReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageGuidePopupTracker
import com.bytedance.dreamina.report.pippit.homepage.HomepagePageShowReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepagePromptSugActionReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageRecommendationSwitchClickReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageSmartToolEntranceReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageSmartToolMigrationBubbleShowReporter
import com.bytedance.dreamina.report.pippit.homepage.HomepageSmartToolMorePanelShowReporter
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxModelSelectPopupReporter
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * Holds no mutable state. Each call builds its reporter and sends it right away, so calls can come
 * in any order.
 */
public class ReportableHomepageTrackingReporter : HomepageTrackingReporter {

    /**
     * The companion's contexts are shared by every instance and never changed. The blank editType
     * in toolCreationContext is always replaced through copy before it is sent.
     */
    private companion object {
        // 首页输入框进入创作页时使用的基础上下文。
        val creationContext = InputBoxReportContext(
            currentPage = "creation",
            editType = "integrated_agent",
            enterFrom = "input_frame",
            tabName = "creation",
            pageType = "default",
        )

        // 首页工具进入创作页时使用的基础上下文，上报时再补 editType 和来源。
        val toolCreationContext = InputBoxReportContext(
            currentPage = "creation",
            editType = "",
            tabName = "creation",
            pageType = "default",
        )
    }

    /**
     * 首页输入框进入创作页的上报，非空白的 placementName 会带入 payload。
     */
    override fun reportTabSwitchWithSource(action: String, placementName: String) {
        report {
            // A blank name gives no payload. For example, "  " sends the creation event with
            // payload null, while "banner_a" sends a payload carrying placementName "banner_a".
            val payload = placementName
                ?.takeIf { it.isNotBlank() }
                ?.let { InputBoxCreationPagePayload(placementName = it) }
            InputBoxReportHelper.reportCreationPage(
                context = creationContext,
                action = action,
                payload = payload,
            )
        }
    }

    override fun reportEventExtended5(
        action: String,
        editType: String,
        placementName: String,
        rank: String,
        position: String,
    ) {
        report {
            HomepageSmartToolEntranceReporter(action, editType, placementName, rank, position).report()
        }
    }

    override fun reportEventWithParamCount(eventType: String, bannerId: String, rank: Int) {
        report {
            // A raw event that skips the typed reporters: the "homepage_banner" JSON always
            // carries platform "android", and rank is stored as an integer, not a string.
            ReportManagerWrapper.onEvent(
                "homepage_banner",
                JSONObject().apply {
                    put("event_type", eventType)
                    put("banner_id", bannerId)
                    put("platform", "android")
                    put("rank", rank)
                },
            )
        }
    }

    override fun reportGuidePopupAction(
        action: GuidePopupAction,
        popupType: GuidePopupType,
        tabName: GuidePopupTabName,
    ) {
        report {
            HomepageGuidePopupTracker.report(
                action = action,
                popupType = popupType,
                tabName = tabName,
            )
        }
    }

    override fun reportTabSwitch(placementName: String) {
        report {
            HomepageSmartToolMigrationBubbleShowReporter(
                placementName = placementName,
            ).report()
        }
    }

    /**
     * These four overrides only delegate. Page view sends the recommendation switch click, page
     * leave sends the page show, and page refresh sends the smart tool more panel show.
     */
    override fun reportPageView() = reportRecommendationSwitchClick()

    override fun reportPageLeave() = reportRecommendTabShow()

    override fun reportPageRefresh() = reportCreationTabShow()

    /**
     * The event name is passed as the action of a creation card switch event, and the
     * three-parameter event goes to the tool creation-page report.
     */
    override fun reportEvent(eventName: String) = reportCreationCardSwitch(eventName)

    override fun reportEventWithParams3(eventName: String, param1: String, param2: String) =
        reportEventWithParam3(eventName, param1, param2)

    fun reportRecommendationSwitchClick() {
        report {
            HomepageRecommendationSwitchClickReporter().report()
        }
    }

    fun reportRecommendTabShow() {
        report {
            HomepagePageShowReporter().report()
        }
    }

    fun reportCreationTabShow() {
        report {
            HomepageSmartToolMorePanelShowReporter().report()
        }
    }

    /**
     * 模型选择弹窗曝光，空白的模型类型按 auto 上报。
     */
    override fun reportClickTarget(modelType: String) {
        report {
            // Blank types fall back to "auto". For example, "" and "   " both send "auto", while
            // "pro" is sent unchanged.
            val normalizedType = if (modelType.isBlank()) {
                "auto"
            } else {
                modelType
            }
            // Only modelType varies. Action, page, tab and edit type are fixed to match the
            // input-box creation context.
            InputBoxModelSelectPopupReporter(
                action = "show",
                currentPage = "creation",
                modelType = normalizedType,
                tabName = "creation",
                editType = "integrated_agent",
            ).report()
        }
    }

    fun reportCreationCardSwitch(action: String) {
        report {
            HomepageCreationCardSwitchReporter(action).report()
        }
    }

    override fun reportDetailedEvent(
        action: String,
        contentId: String,
        rank: Int,
        title: String,
        prompt: String,
        showType: String,
        dedupType: String,
        strategyName: String,
        sourcePool: String,
        creativeType: String,
        creationType: String,
    ) {
        report {
            // All eleven fields pass straight through in the same order, so a new field has to be
            // added both to the interface signature and here.
            HomepageCreationCardActionReporter(
                action = action,
                contentId = contentId,
                rank = rank,
                title = title,
                prompt = prompt,
                showType = showType,
                dedupType = dedupType,
                strategyName = strategyName,
                sourcePool = sourcePool,
                creativeType = creativeType,
                creationType = creationType,
            ).report()
        }
    }

    override fun reportEventExtended8(
        action: String,
        rank: String,
        strategyName: String,
        sourcePool: String,
        promptSugId: String,
        promptSug: String,
        dedupType: String,
        creativeType: String,
    ) {
        report {
            HomepagePromptSugActionReporter(
                action = action,
                rank = rank,
                strategyName = strategyName,
                sourcePool = sourcePool,
                promptSugId = promptSugId,
                promptSug = promptSug,
                dedupType = dedupType,
                creativeType = creativeType,
            ).report()
        }
    }

    override fun reportEventWithCount(refreshTrigger: String, count: Int) {
        report {
            HomepageCreationRefreshReporter(refreshTrigger, count).report()
        }
    }

    override fun reportEventWithParam(action: String, assistantId: String) {
        report {
            // The assistantId argument is reported under the generateMode field.
            HomepageAIGenEntranceReporter(
                action = action,
                generateMode = assistantId,
            ).report()
        }
    }

    /**
     * 首页工具进入创作页的上报，editType 和来源同时写入上下文。
     */
    fun reportEventWithParam3(
        action: String,
        editType: String,
        entranceFrom: String,
    ) {
        report {
            // The copy keeps page, tab and pageType from the base context and overrides editType
            // and enterFrom. The source is therefore sent twice, once as enterFrom in the context
            // and once as entranceFrom in the payload. For example, editType "avatar" and source
            // "tool_grid" send both values in the context, plus "tool_grid" again in the payload.
            InputBoxReportHelper.reportCreationPage(
                context = toolCreationContext.copy(
                    editType = editType,
                    enterFrom = entranceFrom,
                ),
                action = action,
                payload = InputBoxCreationPagePayload(entranceFrom = entranceFrom),
            )
        }
    }

    // 上报异常只打日志，不影响首页流程。
    private fun report(block: () -> Unit) {
        // runCatching catches any Throwable raised inside the block, including errors from
        // building a reporter. The result is discarded, so callers cannot tell that sending
        // failed, and the failure appears only in the "HomepageTracking" log.
        runCatching { block() }
            .onFailure {
                BLog.logThrowableWithMessage("HomepageTracking", "homepage tracking report failed", it)
            }
    }
}
