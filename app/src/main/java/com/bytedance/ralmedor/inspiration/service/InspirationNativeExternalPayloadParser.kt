/*
 * Turns an external route's query map and data map into an InspirationNativeExternalPayload, or
 * null when the route does not qualify. parse rejects one channel and picks a source-parameter map
 * and a report-parameter map from several nested places. It then requires the inspiration page and
 * go_creation entrance, and after that an id and a type. buildPayload assembles the creation
 * source, preferring report params and falling back to data and query.
 */
package com.bytedance.ralmedor.inspiration.service

internal object InspirationNativeExternalPayloadParser {
    fun parse(
        query: Map<String, String>,
        data: Map<String, Any?>
    ): InspirationNativeExternalPayload? {
        // The channel is checked first, so a rejected channel returns null before any data map is
        // read.
        val channel = getFirstNonBlankString(query, "channel")
        if (channel == "pippit_share_inflow") {
            // pippit_share_inflow routes are rejected by this parser.
            return null
        }

        val wrappedInspiration = getNestedMap(data, "data")
        val nestedParams = getNestedMap(data, "paramsData")
        // The list order sets priority: the map under data, then paramsData, then the top-level
        // data map itself.
        val sources = listOf(wrappedInspiration, nestedParams, data)
        // First candidate map that carries an inspiration id or a tool/type.
        val sourceParams = sources.asSequence()
            .flatMap { container ->
                val params = getNestedMap(container, "params")
                // Each container yields three candidates in this order. In the first, params is
                // added after initParams, so params wins on a shared key: initParams {tool: a}
                // with params {tool: b} gives tool b. When no candidate has an id or type,
                // sourceParams is empty and the id and type must come from the query.
                sequenceOf(
                    getNestedMap(params, "initParams") + params,
                    getNestedMap(container, "content"),
                    params
                )
            }
            .firstOrNull { params ->
                getFirstNonBlankString(params, "inspirationId", "inspiration_id") != null ||
                    getFirstNonBlankString(params, "tool", "type") != null
            }
            .orEmpty()
        // The first non-empty report map wins, checked on the top-level data before the two nested
        // containers.
        val reportParams = getNestedMap(data, "reportParams").ifEmpty {
            getNestedMap(wrappedInspiration, "reportParams")
        }.ifEmpty {
            getNestedMap(nestedParams, "reportParams")
        }

        val pageFrom = getFirstNonBlankString(reportParams, "pageFrom", "page_from")
            ?: getFirstNonBlankString(query, "pageFrom", "page_from", "current_page")
        val entranceFrom = getFirstNonBlankString(reportParams, "entranceFrom", "entrance_from")
            ?: getFirstNonBlankString(query, "entranceFrom", "entrance_from")
        // Both values must match exactly, so a missing pageFrom or entranceFrom also returns null.
        if (pageFrom != "inspiration" || entranceFrom != "go_creation") {
            return null
        }

        val inspirationId = getFirstNonBlankString(sourceParams, "inspirationId", "inspiration_id")
            ?: getFirstNonBlankString(query, "inspirationId", "inspiration_id")
            ?: return null
        // The type can come from the query even when the id came from sourceParams.
        val type = getFirstNonBlankString(sourceParams, "tool", "type")
            ?: getFirstNonBlankString(query, "tool", "type")
            ?: return null

        // enterFrom is read only from report params, with no query fallback.
        return buildPayload(
            inspirationId = inspirationId,
            type = type,
            sourceParams = sourceParams,
            reportParams = reportParams,
            query = query,
            data = data,
            entranceFrom = entranceFrom,
            enterFrom = getFirstNonBlankString(reportParams, "enterFrom", "enter_from"),
            pageFrom = pageFrom
        )
    }

    /**
     * rank is null when its text is not an integer. The session id falls back from report params
     * to data, then to the query's generate_id or share_id.
     */
    private fun buildPayload(
        inspirationId: String,
        type: String,
        sourceParams: Map<String, Any?>,
        reportParams: Map<String, Any?>,
        query: Map<String, String>,
        data: Map<String, Any?>,
        entranceFrom: String?,
        enterFrom: String?,
        pageFrom: String?
    ): InspirationNativeExternalPayload {
        // The creation source is built from the resolved report params,
        // falling back to the data map and the query.
        val source = InspirationCreationSource(
            surface = InspirationCreationSurface.EXTERNAL,
            tabId = getFirstNonBlankString(reportParams, "tabId", "tab_id"),
            tabName = getFirstNonBlankString(reportParams, "tabName", "tab_name"),
            rank = getFirstNonBlankString(reportParams, "rank")?.toIntOrNull(),
            pageFrom = pageFrom,
            enterFrom = enterFrom,
            entranceFrom = entranceFrom,
            reportSessionId = getFirstNonBlankString(reportParams, "session_id", "sessionId")
                ?: getFirstNonBlankString(data, "session_id", "sessionId")
                ?: getFirstNonBlankString(query, "generate_id", "share_id"),
            requestId = getFirstNonBlankString(reportParams, "requestId", "request_id"),
            inspIdgen = getFirstNonBlankString(reportParams, "inspIdgen", "insp_idgen")
                ?: getFirstNonBlankString(query, "generate_id"),
            creationTracking = buildMap {
                // Only keys whose report lookup returns a value are put, so the others are absent
                // from the map.
                listOf(
                    "source_scene",
                    "content_id",
                    "creative_id",
                    "creation_type",
                    "creative_strategy_name"
                ).forEach { key ->
                    getFirstNonBlankString(reportParams, key)?.let {
                        put(key, it)
                    }
                }
            }
        )
        return InspirationNativeExternalPayload(
            inspirationId = inspirationId,
            type = type,
            bizContentType = getFirstNonBlankString(sourceParams, "bizContentType", "biz_content_type")
                ?: getFirstNonBlankString(query, "bizContentType", "biz_content_type"),
            sourceParams = sourceParams,
            reportParams = reportParams,
            source = source
        )
    }

}
