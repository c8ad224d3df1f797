package com.mimenix.loom.expression.ast

/**
 * `array[index]`.
 */
data class ArrayAccessNode(val array: AstNode, val index: AstNode) : AstNode()
