package com.mimenix.loom.expression.ast

/**
 * Represents literal text content.
 *
 * @param content The literal text
 */
data class TextNode(val content: String) : AstNode()
