package com.lm.components.lynx.debug.jsonviewer

/**
 * Base of every row. nodeId keys the expand and max-length state in JSONNodeController.
 */
sealed class JSONNode {
    abstract val nodeId: String
    abstract val level: Int
    abstract val isLast: Boolean

    /** The node's key path; the same text as nodeId. */
    val path: String
        get() = nodeId
}
