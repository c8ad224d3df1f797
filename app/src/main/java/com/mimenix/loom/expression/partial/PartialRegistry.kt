/*
 * Maps partial names to parsed templates, and findPartial returns null for an unknown name.
 */
package com.mimenix.loom.expression.partial

import com.mimenix.loom.expression.ast.TemplateNode

/**
 * Registry for partial templates
 */
class PartialRegistry {
    private val templates = mutableMapOf<String, TemplateNode>()
    
    fun findPartial(name: String): TemplateNode? {
        return templates[name]
    }
}
