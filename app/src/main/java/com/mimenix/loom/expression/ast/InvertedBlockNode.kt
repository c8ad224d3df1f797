package com.mimenix.loom.expression.ast

/**
 * A block whose body renders when its value is falsy.
 */
data class InvertedBlockNode(
    override val params: List<AstNode>,
    override val hash: Map<String, AstNode>,
    override val body: TemplateNode,
) : BaseBlockNode()
