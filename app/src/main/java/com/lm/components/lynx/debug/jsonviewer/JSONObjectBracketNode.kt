/*
 * Bracket node for a JSON object, with the same fields as the array bracket.
 */
package com.lm.components.lynx.debug.jsonviewer

class JSONObjectBracketNode(
    override val nodeId: String,
    override val level: Int,
    override val isLast: Boolean
) : BracketJSONNode()
