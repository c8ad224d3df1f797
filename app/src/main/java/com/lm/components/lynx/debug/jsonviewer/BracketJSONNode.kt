/*
 * Sealed JSONNode subtype that groups the object and array bracket nodes.
 */
package com.lm.components.lynx.debug.jsonviewer

sealed class BracketJSONNode : JSONNode() {
}
