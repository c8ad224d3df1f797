package com.mimenix.loom.expression.ast

/**
 * `primary ?? fallback`: the fallback is used when the primary is null.
 */
data class NullCoalescingNode(val primary: AstNode, val fallback: AstNode) : AstNode()
