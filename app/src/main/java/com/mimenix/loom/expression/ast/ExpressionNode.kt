package com.mimenix.loom.expression.ast

/**
 * A path that is either resolved in the context or, when it names a registered function, called
 * with [params] and [hash].
 */
data class ExpressionNode(
    val path: PathNode,
    val params: List<AstNode> = emptyList(),
    val hash: Map<String, AstNode> = emptyMap(),
) : AstNode()
