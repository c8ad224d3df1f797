/*
 * Sealed base for value-carrying nodes: array elements and object fields.
 */
package com.lm.components.lynx.debug.jsonviewer

sealed class JSONItemNode : JSONNode() {
    abstract val value: Any
}
