/*
 * Holds the parameters that steer navigation into the product history screen, and builds them from
 * a string query map in fromQuery. Each field is read from one or more alternative keys, with
 * snake_case keys tried first. When action and scroll behavior are absent, their defaults depend
 * on whether a target id is present.
 */
package com.ralmedor.main.history.product

data class ProductHistoryRouteContext(
    val source: ProductHistoryRouteSource = ProductHistoryRouteSource.TAB,
    val targetTab: ProductHistoryTab = ProductHistoryTab.PROJECT,
    val targetId: String? = null,
    private val targetType: ProductHistoryTargetType = ProductHistoryTargetType.PRODUCT,
    val action: ProductHistoryRouteAction = ProductHistoryRouteAction.OPEN,
    val scrollBehavior: ProductHistoryScrollBehavior = ProductHistoryScrollBehavior.TOP,
    val resultId: String? = null,
    val resultIndex: Int? = null,
    val fallbackSchema: String? = null,
    val legacyQuery: Map<String, String> = emptyMap(),
    private val notificationPayload: Map<String, String> = emptyMap(),
    private val frontierPayload: Map<String, String> = emptyMap(),
    val reportParams: Map<String, String> = emptyMap(),
    val rawPayload: Map<String, String> = emptyMap()
) {
    companion object {
        fun fromQuery(query: Map<String, String>): ProductHistoryRouteContext {
            // Keys are tried in order, so {"target_id":" ", "generateId":"42"} yields "42" because
            // the blank value is skipped.
            val targetId = firstNotBlank(
                query["target_id"],
                query["targetId"],
                query["generate_id"],
                query["generateId"]
            )
            // A non-blank "action" value wins. Otherwise the default is OPEN when no target id was
            // found and SCROLL when one was.
            val action = ProductHistoryRouteAction.fromValue(
                firstNotBlank(query["action"]) ?: if (targetId.isNullOrBlank()) {
                    ProductHistoryRouteAction.OPEN.value
                } else {
                    ProductHistoryRouteAction.SCROLL.value
                }
            )
            // This follows the same rule as action: TOP without a target id and TARGET with one,
            // unless the query names a behavior.
            val scrollBehavior = ProductHistoryScrollBehavior.fromValue(
                firstNotBlank(query["scroll_behavior"], query["scrollBehavior"]) ?: if (targetId.isNullOrBlank()) {
                    ProductHistoryScrollBehavior.TOP.value
                } else {
                    ProductHistoryScrollBehavior.TARGET.value
                }
            )
            // source reads only the "source" key, without the blank check. The query is stored as
            // both legacyQuery and rawPayload, and the other maps keep their empty defaults. A
            // non-numeric result index such as "abc" becomes null.
            return ProductHistoryRouteContext(
                source = ProductHistoryRouteSource.fromValue(query["source"]),
                targetTab = ProductHistoryTab.fromValue(
                    firstNotBlank(query["tab"], query["target_tab"])
                ),
                targetId = targetId,
                targetType = ProductHistoryTargetType.fromValue(
                    firstNotBlank(query["target_type"], query["targetType"])
                ),
                action = action,
                scrollBehavior = scrollBehavior,
                resultId = firstNotBlank(query["result_id"], query["resultId"]),
                resultIndex = firstNotBlank(query["result_index"], query["resultIndex"])?.toIntOrNull(),
                fallbackSchema = firstNotBlank(query["fallback_schema"], query["fallbackSchema"]),
                legacyQuery = query,
                rawPayload = query
            )
        }

        /**
         * Returns the first argument that is neither null nor blank, or null when every argument
         * is.
         */
        private fun firstNotBlank(vararg values: String?): String? {
            return values.firstOrNull { !it.isNullOrBlank() }
        }
    }
}
