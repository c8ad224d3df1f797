/*
 * Converts, copies, compares and applies per-item list settings held in ListItemPlatformInfo.
 * fromRawValues builds one from untyped inputs through the asX converters, and copyPlatformInfo
 * duplicates one field by field. platformInfoEquals compares all nine fields, and
 * applyPlatformInfo writes the set fields to an element as kebab-case attributes through the
 * Renderer.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.doubleToString
import com.bytedance.rts.foundation.longToString
import com.bytedance.rts.foundation.RTSIntKt

internal fun copyPlatformInfo(info: ListItemPlatformInfo?): ListItemPlatformInfo? {
    // Null input gives null; otherwise every field goes into a new instance, so later writes to
    // either object don't reach the other.
    if (info == null) return null
    val f = ListItemPlatformInfo()
    f.itemKey = info.itemKey
    f.reuseIdentifier = info.reuseIdentifier
    f.stickyTop = info.stickyTop
    f.stickyBottom = info.stickyBottom
    f.fullSpan = info.fullSpan
    f.estimatedHeight = info.estimatedHeight
    f.estimatedHeightPx = info.estimatedHeightPx
    f.estimatedMainAxisSizePx = info.estimatedMainAxisSizePx
    f.recyclable = info.recyclable
    return f
}

internal fun applyPlatformInfo(renderer: Renderer, element: ElementNode, info: ListItemPlatformInfo) {
    // Null fields produce no setAttribute call, so an attribute written by an earlier call is not
    // touched here.
    if (info.itemKey != null) {
        renderer.setAttribute(element, "item-key", info.itemKey!!)
    }
    if (info.reuseIdentifier != null) {
        renderer.setAttribute(element, "reuse-identifier", info.reuseIdentifier!!)
    }
    if (info.fullSpan != null) {
        renderer.setAttribute(element, "full-span", info.fullSpan!!)
    }
    if (info.stickyTop != null) {
        renderer.setAttribute(element, "sticky-top", info.stickyTop!!)
    }
    if (info.stickyBottom != null) {
        renderer.setAttribute(element, "sticky-bottom", info.stickyBottom!!)
    }
    if (info.estimatedHeight != null) {
        renderer.setAttribute(element, "estimated-height", info.estimatedHeight!!)
    }
    if (info.estimatedHeightPx != null) {
        renderer.setAttribute(element, "estimated-height-px", info.estimatedHeightPx!!)
    }
    if (info.estimatedMainAxisSizePx != null) {
        renderer.setAttribute(element, "estimated-main-axis-size-px", info.estimatedMainAxisSizePx!!)
    }
    if (info.recyclable != null) {
        renderer.setAttribute(element, "recyclable", info.recyclable!!)
    }
}

internal fun fromRawValues(
    itemKey: Any?,
    reuseIdentifier: Any?,
    fullSpan: Any?,
    stickyTop: Any?,
    stickyBottom: Any?,
    estimatedHeight: Any?,
    estimatedHeightPx: Any?,
    estimatedMainAxisSizePx: Any?,
    recyclable: Any?,
): ListItemPlatformInfo {
    // A raw value of the wrong type becomes null instead of failing, e.g. fullSpan = "true" gives
    // null.
    val info = ListItemPlatformInfo()
    info.itemKey = asString(itemKey)
    info.reuseIdentifier = asString(reuseIdentifier)
    info.fullSpan = asBoolean(fullSpan)
    info.stickyTop = asBoolean(stickyTop)
    info.stickyBottom = asBoolean(stickyBottom)
    info.estimatedHeight = asDouble(estimatedHeight)
    info.estimatedHeightPx = asDouble(estimatedHeightPx)
    info.estimatedMainAxisSizePx = asDouble(estimatedMainAxisSizePx)
    info.recyclable = asBoolean(recyclable)
    return info
}

internal fun platformInfoEquals(one: ListItemPlatformInfo?, two: ListItemPlatformInfo?): Boolean {
    // The same reference, including both null, is equal; exactly one null is not.
    if (one === two) return true
    if (one == null || two == null) return false
    return (
        one.itemKey == two.itemKey
            && one.reuseIdentifier == two.reuseIdentifier
            && one.stickyTop == two.stickyTop
            && one.stickyBottom == two.stickyBottom
            && one.fullSpan == two.fullSpan
            && one.estimatedHeight == two.estimatedHeight
            && one.estimatedHeightPx == two.estimatedHeightPx
            && one.estimatedMainAxisSizePx == two.estimatedMainAxisSizePx
            && one.recyclable == two.recyclable
    )
}

internal fun asBoolean(v: Any?): Boolean? {
    if (v == null) return null
    // Only real Boolean values pass; strings such as "true" and numbers give null.
    return (v as? Boolean)
}

internal fun asString(v: Any?): String? {
    if (v == null) return null
    // Strings pass as they are. Int goes through the RTSIntKt helper, and Long and Double go
    // through longToString and doubleToString. A Boolean or any other type gives null.
    return (v as? String) ?: (v as? Int)?.let { RTSIntKt.a(it) } ?: (v as? Long)?.let { longToString(it) }
        ?: (v as? Double)?.let { doubleToString(it) }
}

internal fun asDouble(v: Any?): Double? {
    if (v == null) return null
    // A Double passes as it is, and Int and Long go through the Int32 and Int64 helpers. Strings
    // such as "1.5" and any other type give null.
    return (v as? Double) ?: (v as? Int)?.let { Int32.a.a(it) } ?: (v as? Long)?.let { Int64.a.a(it) }
}
