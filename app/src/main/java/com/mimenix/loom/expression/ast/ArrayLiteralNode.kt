package com.mimenix.loom.expression.ast

/**
 * `[a, b]`; [line] and [column] give the opening bracket's position.
 */
data class ArrayLiteralNode(val elements: List<AstNode>, val line: Int, val column: Int) : AstNode()
