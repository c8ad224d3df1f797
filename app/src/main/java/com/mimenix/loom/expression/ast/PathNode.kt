package com.mimenix.loom.expression.ast

/**
 * A path into the context, as a list of segments.
 */
data class PathNode(val segments: List<PathSegment>) : AstNode()
