/*
 * Item node for one JSON array element, carrying its index and its value.
 */
package com.lm.components.lynx.debug.jsonviewer

class JSONArrayItemNode(
    override val nodeId: String,
    override val level: Int,
    override val isLast: Boolean,
    val index: Int,
    override val value: Any,
) : JSONItemNode()
