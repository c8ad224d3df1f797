/*
 * Holds optional per-item list settings. A null field means unset, and applyPlatformInfo writes
 * only the fields that are non-null.
 */
package com.branevan.relaxreact

class ListItemPlatformInfo() {
    public var fullSpan: Boolean? = null

    public var recyclable: Boolean? = null

    public var estimatedMainAxisSizePx: Double? = null

    public var stickyTop: Boolean? = null

    public var stickyBottom: Boolean? = null

    public var estimatedHeight: Double? = null

    public var estimatedHeightPx: Double? = null

    public var reuseIdentifier: String? = null

    public var itemKey: String? = null
}
