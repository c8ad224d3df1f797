/*
 * Tracks, per node id, whether a JSON container is expanded and how many characters a value may
 * show. createController walks the JSON tree once and marks the containers above a chosen depth as
 * expanded. Callers then read isExpanded and getMaxLength and change them through toggleExpanded
 * and doubleMaxLength; create, maxLengthOf, toggleExpand and expandMaxLength only delegate to
 * these.
 */
package com.lm.components.lynx.debug.jsonviewer

import org.json.JSONArray
import org.json.JSONObject

class JSONNodeController constructor(
    expandMap: Map<String, Boolean> = emptyMap(),
    maxLengthMap: Map<String, Int> = emptyMap(),
) {
    companion object {
        fun create(data: Any, expandLevel: Int): JSONNodeController = createController(data, expandLevel)

        fun createController(data: Any, expandLevel: Int): JSONNodeController {
            val expandState = mutableMapOf<String, Boolean>()
            // The root's key is the empty string, and children get keys from JSONViewer.joinKey
            // and childKey; isExpanded later looks these keys up by node.nodeId.
            collectExpandState("", data, 0, expandLevel, expandState)
            return JSONNodeController(expandState)
        }

        private fun collectExpandState(
            key: String,
            value: Any,
            level: Int,
            expandLevel: Int,
            expandState: MutableMap<String, Boolean>
        ) {
            // Expand only down to expandLevel; a negative expandLevel expands everything
            if (expandLevel >= 0 && level >= expandLevel) {
                // Example: with expandLevel 2, the root (level 0) and its direct children (level
                // 1) are marked, and the walk stops at level 2.
                return
            }
            // Only objects and arrays get an entry; primitives and JSONObject.NULL add nothing.
            if (value is JSONObject) {
                expandState[key] = true
                value.keys().forEach { field ->
                    val subKey = JSONViewer.joinKey(key, field)
                    var valueNode: Any? = null
                    // A field whose value cannot be read is skipped together with its whole
                    // subtree.
                    try {
                        valueNode = value.get(field)
                    } catch (exception: Exception) {
                        /* ignored */
                    }
                    if (valueNode != null) {
                        collectExpandState(
                            key = subKey,
                            value = valueNode,
                            level = level + 1,
                            expandLevel = expandLevel,
                            expandState = expandState
                        )
                    }
                }

            } else if (value is JSONArray) {
                expandState[key] = true
                for (index in 0 until value.length()) {
                    val subKey = JSONViewer.childKey(key, index)
                    collectExpandState(
                        key = subKey,
                        value = value.get(index),
                        level = level + 1,
                        expandLevel = expandLevel,
                        expandState = expandState
                    )
                }

            }
        }
    }

    /**
     * Both maps are copies, so later changes don't touch the caller's maps.
     */
    private var expandStates: MutableMap<String, Boolean> = expandMap.toMutableMap()

    private var maxLengths: MutableMap<String, Int> = maxLengthMap.toMutableMap()

    /**
     * Stays -1 until setDefaultMaxLength is called; a per-node entry in maxLengths takes priority
     * over it.
     */
    private var fallbackMaxLength: Int = -1

    fun setDefaultMaxLength(maxLength: Int) {
        this.fallbackMaxLength = maxLength
    }

    fun getMaxLength(node: JSONItemNode): Int {
        return maxLengths[node.nodeId] ?: fallbackMaxLength
    }

    fun maxLengthOf(node: JSONItemNode): Int = getMaxLength(node)

    fun toggleExpand(node: JSONItemNode): Boolean = toggleExpanded(node)

    fun expandMaxLength(node: JSONItemNode) = doubleMaxLength(node)

    /**
     * Returns the new state, so toggling an expanded node returns false.
     */
    fun toggleExpanded(node: JSONItemNode): Boolean {
        val v = !isExpanded(node)
        setExpanded(node, v)
        return v
    }

    fun doubleMaxLength(node: JSONItemNode) {
        // Doubling starts from the node's current limit: with a default of 100, the first call
        // stores 200 and the next stores 400.
        maxLengths[node.nodeId] = getMaxLength(node) * 2
    }

    fun isExpanded(node: JSONItemNode): Boolean {
        return expandStates[node.nodeId] == true
    }

    /**
     * Collapsing removes the entry instead of storing false; isExpanded treats a missing entry as
     * collapsed.
     */
    private fun setExpanded(node: JSONItemNode, expanded: Boolean) {
        if (expanded) {
            expandStates[node.nodeId] = true
        } else {
            expandStates.remove(node.nodeId)
        }
    }
}
