package com.mimenix.loom.expression.ast

/**
 * `{k: v}`; [line] and [column] give the opening brace's position.
 */
data class ObjectLiteralNode(val properties: List<PropertyNode>, val line: Int, val column: Int) : AstNode()
