package com.mimenix.loom.expression.ast

/**
 * A comment; it renders nothing.
 */
data class CommentNode(val content: String) : AstNode()
