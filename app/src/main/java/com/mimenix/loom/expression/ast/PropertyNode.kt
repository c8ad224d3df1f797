package com.mimenix.loom.expression.ast

/**
 * One `key: value` entry of an object literal; the key is itself an expression.
 */
data class PropertyNode(val key: AstNode, val value: AstNode) : AstNode()
