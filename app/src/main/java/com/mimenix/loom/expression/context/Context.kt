package com.mimenix.loom.expression.context

import com.mimenix.loom.expression.accessor.DataAccessorRegistry
import com.mimenix.loom.expression.accessor.NotFound
import com.mimenix.loom.expression.ast.PathNode
import com.mimenix.loom.expression.ast.PathSegment

/**
 * Context for expression evaluation.
 *
 * Maintains a hierarchy of contexts with parent references for @parent access.
 * The root context provides access to the root data.
 *
 * @property data Current data being accessed
 * @property parent Parent context (null for root)
 * @property root Root context (for @root access)
 * @property accessorRegistry Registry for data access
 */
class Context(
    private val data: Any?,
    private val parent: Context?,
    private val root: Context?,  // Can be null for root context
    private val accessorRegistry: DataAccessorRegistry
) {
    // Store context variables that can be captured in lambdas
    private val variables = mutableMapOf<String, Any?>()

    /**
     * Create a lightweight child context for a value.
     * The child starts without any variables.
     */
    fun createChild(data: Any?): Context {
        // The top context has a null root, so every descendant points its root at that top
        // context.
        return Context(
            data = data,
            parent = this,
            root = this.root ?: this,
            accessorRegistry = this.accessorRegistry
        )
    }

    /**
     * Resolve a PathNode to a value.
     *
     * @param path The path to resolve
     * @return Resolved value or null
     */
    fun resolve(path: PathNode): Any? {
        // Null means no value yet: the next identifier is resolved against the context rather than
        // a value.
        var current: Any? = null
        var currentContext = this
        // Number of parent steps taken since the start or the last @root
        var parentDepth = 0
        
        for (segment in path.segments) {
            when (segment) {
                is PathSegment.Parent -> {
                    // Move to parent context, one level further up from this context
                    parentDepth++
                    currentContext = getParentAt(parentDepth) ?: return null
                    current = null  // Start from parent context
                }
                
                is PathSegment.Current -> {
                    // . - Current context
                    if (current == null) {
                        current = currentContext.data
                    }
                }
                
                is PathSegment.Identifier -> {
                    // Special handling for "this"
                    if (segment.name == "this") {
                        current = currentContext.data
                        continue
                    }
                    
                    // Special handling for @ variables (from blocks like with/filter)
                    if (segment.name.startsWith("@") && parentDepth == 0) {
                        // Variables are read only before any parent step, and a hit ends
                        // resolution, ignoring later segments.
                        currentContext.variables[segment.name]?.let { return it }
                    }
                    
                    // Special handling for @root
                    if (segment.name == "@root") {
                        currentContext = root ?: this
                        current = currentContext.data
                        // Resetting lets later @ names read variables again; any later parent step
                        // still counts from this context.
                        parentDepth = 0
                        continue
                    }
                    
                    if (current != null) {
                        val result = accessorRegistry.lookup(current, segment.name)
                        // A missing key or a null value ends the path.
                        if (result is NotFound || result == null) return null
                        current = result
                    } else {
                        // Try to resolve from context data first
                        val found = currentContext.resolveKey(segment.name)
                        // A null from this context sends the search up the parent chain; the first
                        // non-null answer wins.
                        current = if (found != null) {
                            found
                        } else {
                            // Walk up parent chain
                            var searchCtx = currentContext.parent
                            var ancestorValue: Any? = null
                            while (searchCtx != null) {
                                val v = searchCtx.resolveKey(segment.name)
                                if (v != null) {
                                    ancestorValue = v
                                    break
                                }
                                searchCtx = searchCtx.parent
                            }
                            ancestorValue
                        }
                        if (current == null) return null
                    }
                }
            }
        }
        
        return current
    }
    
    /**
     * Get parent context at specified level.
     */
    private fun getParentAt(levels: Int): Context? {
        var ctx: Context? = this
        var remaining = levels
        while (remaining > 0 && ctx != null) {
            ctx = ctx.parent
            remaining--
        }
        // If the chain ends before the level is reached, use root
        return ctx ?: root ?: this
    }
    
    /**
     * Resolve a single key in current context.
     */
    private fun resolveKey(key: String): Any? {
        // First check variables
        if (variables.containsKey(key)) {
            // A key bound to null still hides the data, but resolve then treats the null as absent
            // and searches ancestors.
            return variables[key]
        }
        // Then check data
        return accessorRegistry.lookup(data, key).takeUnless { it is NotFound }
    }
    
    /**
     * Create a child context with a new variable binding.
     */
    fun withVariable(key: String, value: Any?): Context {
        // Despite the name, this keeps the same parent and data, a sibling with one extra
        // variable; the copy leaves this context's variables unchanged.
        val newContext = Context(data, parent, root ?: this, accessorRegistry)
        newContext.variables.putAll(variables)
        newContext.variables[key] = value
        return newContext
    }
}
