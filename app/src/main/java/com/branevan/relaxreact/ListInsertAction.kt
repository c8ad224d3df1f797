/*
 * Mutable record of options for inserting one list item. index defaults to 0, type is always
 * "list-item", and every other field stays null until set, matching the fields of
 * ListItemPlatformInfo.
 */
package com.branevan.relaxreact

internal class ListInsertAction {
    public var recyclable: Boolean? = null

    public var fullSpan: Boolean? = null

    public var index: Int = 0

    public var stickyTop: Boolean? = null

    public var stickyBottom: Boolean? = null

    public var estimatedHeight: Double? = null

    public var estimatedHeightPx: Double? = null

    public var estimatedMainAxisSizePx: Double? = null

    public val type: String = "list-item"

    public var itemKey: String? = null

    public var reuseIdentifier: String? = null
}
