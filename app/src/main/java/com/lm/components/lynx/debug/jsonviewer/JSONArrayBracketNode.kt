/*
 * Bracket node for a JSON array, holding only id, depth and last flag.
 */
package com.lm.components.lynx.debug.jsonviewer

class JSONArrayBracketNode(
    override val nodeId: String,
    override val level: Int,
    override val isLast: Boolean
) : BracketJSONNode()
