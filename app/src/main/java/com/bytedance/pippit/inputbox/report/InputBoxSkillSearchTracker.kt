/*
 * Builds search-related analytics parameters and sends search-page and template events for skill
 * items, branching on whether the tracking context's category is "search". buildTrackingParams
 * supplies the extra fields that reportTemplateAction merges into its JSON payload, while
 * attachSearchSource stamps the search origin into a menu item's action payload. The two
 * search-page reporters share resolvePageName to pick between the result and home page types.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.business.reporter.inspiration.SearchPageActionReporter
import com.bytedance.dreamina.report.business.reporter.inspiration.SearchPageShowReporter
import com.bytedance.pippit.inputbox.panel.impl.SkillItemTrackingContext
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

/**
 * Logic helper for building report parameters related to search.
 */
object InputBoxSkillSearchTracker {

    /**
     * Only the "search" category gets these fields; every other category yields an empty map, so
     * callers can merge the result without checking. A null searchId is sent as an empty string.
     */
    fun buildTrackingParams(context: SkillItemTrackingContext): Map<String, String> {
        return if (context.category == "search") {
            mapOf(
                "enter_from" to "search",
                "page_from" to "search_page",
                "template_content_type" to "skill",
                "skill_id" to context.skillId,
                "search_id" to (context.searchId ?: ""),
                "is_agent_request" to "1"
            )
        } else {
            emptyMap()
        }
    }

    /**
     * Returns a copy and leaves the given item unchanged. Because the right-hand map wins in a Map
     * plus, these two keys overwrite any existing payload entries. For example, category "search"
     * gives skill_search_source "1", and any other category gives "0".
     */
    fun attachSearchSource(item: InputBoxSkillMenuItem, context: SkillItemTrackingContext): InputBoxSkillMenuItem {
        val payload = item.action.payload + mapOf(
            "skill_search_source" to if (context.category == "search") "1" else "0",
            "search_id" to (context.searchId ?: "")
        )
        return item.copy(
            action = item.action.copy(
                payload = payload
            )
        )
    }

    /**
     * Reports a template action for skills shown in search results.
     */
    fun reportTemplateAction(action: String, context: SkillItemTrackingContext) {
        // Nothing is reported outside search, or when skillId is blank.
        if (context.category == "search" && context.skillId.isNotBlank()) {
            val rank = context.position
            val reporter = com.bytedance.dreamina.report.business.reporter.inspiration.InspirationCardTemplateActionReporter(
                action = action,
                pageFrom = "search_page",
                enterFrom = "search",
                currentPage = "search_result",
                category = "skill",
                tabName = "",
                templateId = context.skillId,
                templateType = "integrated_agent",
                isRemix = 0,
                rank = rank.toString(),
                templateInfo = rank.toString()
            )
            // The search fields go into the event payload, and the context position is added under
            // "rank".
            val params = org.json.JSONObject(buildTrackingParams(context))
            params.put("rank", rank)
            reporter.report(params)
        }
    }

    /**
     * Reports the search page show event.
     */
    fun reportSearchShow(isAgentRequest: Boolean) {
        val pageType = resolvePageName(isAgentRequest)
        val category = "skill_panel"
        // The sub tab is "skill" only for agent requests; otherwise it is null.
        val pageSource = if (isAgentRequest) "skill" else null

        SearchPageShowReporter(
            pageType = pageType,
            position = category,
            currentSubTab = pageSource
        ).report()
    }

    /**
     * Reports a search action.
     */
    fun reportSearchAction(action: String, isAgentRequest: Boolean) {
        val pageType = resolvePageName(isAgentRequest)
        val category = "skill_panel"
        val pageSource = if (isAgentRequest) "skill" else null

        SearchPageActionReporter(
            action = action,
            position = category,
            pageType = pageType,
            currentSubTab = pageSource
        ).report()
    }

    /**
     * true maps to "search_result" and false to "search_home".
     */
    private fun resolvePageName(isAgentRequest: Boolean): String {
        return if (isAgentRequest) "search_result" else "search_home"
    }
}
