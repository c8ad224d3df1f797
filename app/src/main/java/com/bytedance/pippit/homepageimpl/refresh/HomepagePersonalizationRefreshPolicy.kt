/*
 * Decides whether an incoming homepage route should trigger a personalization refresh, and builds
 * the launch context if so. resolveLaunchContext first normalizes the route. It accepts the route
 * only when the normalized source is a shared work or an anchor and the route targets the creation
 * tab; otherwise it returns null. An accepted context is always a schema launch, never a cold
 * start, and carries the normalized raw query.
 */
package com.bytedance.pippit.homepageimpl.refresh

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowNormalizer
import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowSourceKind
import java.util.Locale

internal class HomepagePersonalizationRefreshPolicy(
    private val reflowNormalizer: HomepageReflowNormalizer = HomepageReflowNormalizer(),
) {

    fun resolveLaunchContext(
        params: HomepageRouteParams,
        context: HomepageRouteContext,
    ): HomepageLaunchContext? {
        val normalized = reflowNormalizer.normalize(params, context)
        if (!normalized.sourceKind.isRefreshableSource()) return null
        if (!normalized.params.isTabCreationRoute()) return null
        return HomepageLaunchContext(
            source = HomepageLaunchSource.SCHEMA,
            isColdStart = false,
            rawParams = normalized.context.rawQuery,
        )
    }

    private fun HomepageReflowSourceKind.isRefreshableSource(): Boolean {
        return this == HomepageReflowSourceKind.SHARE_WORK ||
            this == HomepageReflowSourceKind.ANCHOR
    }

    // A missing action, "open_tab" or "tab" opens a tab; the tab key must name the creation tab.
    private fun HomepageRouteParams.isTabCreationRoute(): Boolean {
        val actionValue = action
            ?.trim()
            ?.lowercase(Locale.ROOT)
        // An action such as " Open_Tab " is normalized to "open_tab" and qualifies; any other
        // non-empty action returns false.
        if (actionValue.isNullOrEmpty() || actionValue == "open_tab" || actionValue == "tab") {
            // A childTab that is blank after trimming becomes "" and wins over the fallback, so
            // the route fails. The raw-parameter keys are tried only when childTab is null.
            val explicitTabKey = childTab
                ?.trim()
                ?: rawParams.findFirstNonBlank(TAB_KEY_CANDIDATES)
                ?: return false
            // Matches a substring, so "Creation_Home" qualifies but "create" does not.
            return explicitTabKey.contains("creation", ignoreCase = true)
        }
        return false
    }

    /**
     * Returns the first key, in list order, whose trimmed value is non-empty; for example, a blank
     * child_tab and a tabKey of "creation" yield "creation".
     */
    private fun Map<String, String>.findFirstNonBlank(candidates: List<String>): String? {
        candidates.forEach { key ->
            val value = get(key)?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private companion object {
        val TAB_KEY_CANDIDATES = listOf(
            "child_tab",
            "childTab",
            "tab_key",
            "tabKey",
        )
    }
}
