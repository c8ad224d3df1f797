package com.mimenix.loom.expression.cache

import com.mimenix.loom.expression.ast.TemplateNode

/**
 * Cache for compiled templates.
 */
class TemplateCache {
    private val templates = mutableMapOf<String, TemplateNode>()

    /**
     * Get or compile a template.
     */
    fun getOrCompute(key: String, defaultValue: () -> TemplateNode): TemplateNode {
        // The compile lambda runs only on a miss; later calls get the stored node.
        return templates.getOrPut(key) { defaultValue() }
    }
}
