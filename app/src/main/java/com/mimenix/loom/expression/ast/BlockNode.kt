package com.mimenix.loom.expression.ast

/**
 * A block run through the helper [function]; [inverse] is the else part, if any.
 */
data class BlockNode(
    val function: String,
    override val params: List<AstNode>,
    override val hash: Map<String, AstNode>,
    override val body: TemplateNode,
    val inverse: TemplateNode? = null,
) : BaseBlockNode()
