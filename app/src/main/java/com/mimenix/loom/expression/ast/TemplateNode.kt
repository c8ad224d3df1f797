package com.mimenix.loom.expression.ast

/**
 * A whole template: its text and expression parts in order.
 */
data class TemplateNode(val children: List<AstNode>) : AstNode()
