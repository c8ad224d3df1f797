package com.mimenix.loom.expression.ast

/**
 * Inclusion of the partial template [name], rendered with an optional [context] and [hash]
 * variables.
 */
data class PartialNode(
    val name: String,
    val context: AstNode? = null,
    val hash: Map<String, AstNode> = emptyMap(),
) : AstNode()
