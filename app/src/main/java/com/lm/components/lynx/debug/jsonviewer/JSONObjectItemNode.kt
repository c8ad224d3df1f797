/*
 * Item node for one JSON object field, carrying its key and its value.
 */
package com.lm.components.lynx.debug.jsonviewer

class JSONObjectItemNode(
    override val nodeId: String,
    override val level: Int,
    override val isLast: Boolean,
    val key: String,
    override val value: Any
) : JSONItemNode()
