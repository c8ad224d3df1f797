package com.mimenix.loom.expression.ast

/**
 * A block section: its parameters, its hash arguments and the template it wraps.
 */
sealed class BaseBlockNode : AstNode() {
    abstract val params: List<AstNode>
    abstract val hash: Map<String, AstNode>
    abstract val body: TemplateNode
}
