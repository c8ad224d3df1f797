/*
 * Builds string maps of route extras for reports, either from an InputBoxReportContext or from a
 * loosely typed map. Every value is converted with toString and trimmed. Keys whose value is null
 * or empty after trimming are left out rather than stored blank. The map path reads each
 * snake_case key first and its camelCase twin second. It then fills enter_from, entrance_from,
 * page_from and tab_name with defaults only where they are still absent, and always sets both
 * character type keys to ai. Both paths return a read-only copy of the mutable map they fill.
 */
package com.bytedance.pippit.inputbox.report

internal fun InputBoxReportContext.toRouteExtras(): Map<String, String> =
    mutableMapOf<String, String>().apply {
        putIfNotBlank("current_page", currentPage)
        putIfNotBlank("tab_name", tabName)
        putIfNotBlank("edit_type", editType)
        putIfNotBlank("enter_from", enterFrom)
        // entrance_from is filled from the same enterFrom value as enter_from.
        putIfNotBlank("entrance_from", enterFrom)
        putIfNotBlank("page_from", pageFrom)
        putIfNotBlank("page_type", pageType)
        putIfNotBlank("placement_name", placementName)
    }.toMap()

/** [toRouteExtras] under the name the character panels call. */
internal fun InputBoxReportContext.contextRouteExtras(): Map<String, String> = toRouteExtras()

private fun Map<String, Any?>.nonBlankValue(key: String): String? {
    return this[key]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
}

private fun MutableMap<String, String>.putIfNotBlank(key: String, value: Any?) {
    val normalizedValue = value?.toString()?.trim()
    if (!normalizedValue.isNullOrEmpty()) {
        this[key] = normalizedValue
    }
}

private fun MutableMap<String, String>.putIfMissing(key: String, value: Any?) {
    if (!containsKey(key)) {
        putIfNotBlank(key, value)
    }
}

// Takes the value under the snake_case key of the source, falling back to its camelCase key.
private fun MutableMap<String, String>.copyFirstValue(
    source: Map<String, Any?>?,
    key: String,
    fallbackKey: String,
) {
    // For example, {"tabName": " home "} with no tab_name gives tab_name=home. A blank tab_name
    // also falls through to tabName.
    putIfNotBlank(key, source?.nonBlankValue(key) ?: source?.nonBlankValue(fallbackKey))
}

internal fun Map<String, Any?>?.routeExtras(
    defaultEnterFrom: String,
    defaultPageFrom: String = "inputbox",
    defaultTabName: String = "creation",
): Map<String, String> = mutableMapOf<String, String>().apply {
    val source = this@routeExtras
    copyFirstValue(source, "current_page", "currentPage")
    copyFirstValue(source, "tab_name", "tabName")
    copyFirstValue(source, "edit_type", "editType")
    copyFirstValue(source, "enter_from", "enterFrom")
    copyFirstValue(source, "entrance_from", "entranceFrom")
    copyFirstValue(source, "page_from", "pageFrom")
    copyFirstValue(source, "page_type", "pageType")
    copyFirstValue(source, "placement_name", "placementName")
    putIfMissing("enter_from", defaultEnterFrom)
    putIfMissing("entrance_from", defaultEnterFrom)
    putIfMissing("page_from", defaultPageFrom)
    putIfMissing("tab_name", defaultTabName)
    this["character_type"] = "ai"
    this["asset_character_type"] = "ai"
}.toMap()
