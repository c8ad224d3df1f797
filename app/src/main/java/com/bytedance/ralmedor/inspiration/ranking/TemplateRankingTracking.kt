/*
 * Turns one item of a ranking session into analytics data for the hot_gameplay_ranking page.
 * buildActionReporter finds the item by id and wraps it with a fixed tab and page context.
 * toTrackingParams builds that reporter for the "show" action and copies its JSON fields into a
 * map. Both extension functions check trackingPatchRedirect first, and a handled proxy call
 * returns its result instead.
 */
package com.bytedance.ralmedor.inspiration.ranking

import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTemplateActionReporter
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

@JvmField
var trackingPatchRedirect: ChangeQuickRedirect? = null

// Flattens the "show" reporter of the item into a key/value map.
fun TemplateRankingSession.toTrackingParams(id: String): Map<String, Any?> {
    val redirect = trackingPatchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(this, id, null, redirect, true, 8223)
        if (result.a) {
            return result.b as Map<String, Any?>
        }
    }
    // An id missing from details gives no reporter, so callers get an empty map rather than an
    // error.
    val reporter = buildActionReporter(
        action = "show",
        id = id,
    ) ?: return emptyMap()
    // ignoreInspection is called with a reason string before the reporter is serialized.
    reporter.ignoreInspection("由首页 renderer 在真实可见时上报")
    val json: JSONObject = reporter.toJSON()
    // Values come straight from JSONObject.get, so nested objects or arrays keep their JSON types.
    return json.keys()
        .asSequence()
        .associateWith { key -> json.get(key) }
}

fun TemplateRankingSession.buildActionReporter(
    action: String,
    id: String,
): InspirationExploreTemplateActionReporter? {
    val redirect = trackingPatchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(this, action, id, null, redirect, true, 8224)
        if (result.a) {
            return result.b as InspirationExploreTemplateActionReporter?
        }
    }
    // Only the first match counts: with ids [a, b, a], id a picks index 0. No match returns null.
    val itemIndex = details.indexOfFirst { it.inspirationId == id }.takeIf { it >= 0 } ?: return null
    // Tab id 2 and the three context strings are fixed, so every reporter built here carries the
    // same page context.
    return InspirationExploreTrackingContract.createTemplateActionReporter(
        action = action,
        item = details[itemIndex],
        tab = InspirationExploreTabTrackingData(
            id = 2,
        ),
        context = InspirationExploreTrackingContext(
            entranceFrom = "creation",
            pageFrom = "hot_gameplay_ranking",
            enterFrom = "hot_gameplay_ranking",
        ),
        currentPage = "hot_gameplay_ranking",
    )
}
