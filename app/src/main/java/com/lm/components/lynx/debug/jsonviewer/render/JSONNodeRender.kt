/*
 * Turns one node into styled text appended after the given input.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import com.lm.components.lynx.debug.jsonviewer.JSONNode

interface JSONNodeRender {
    fun renderNode(jsonNode: JSONNode, input: CharSequence): CharSequence
}
