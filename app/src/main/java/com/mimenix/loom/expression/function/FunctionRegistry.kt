package com.mimenix.loom.expression.function

/**
 * Registry for managing functions used in Handlebars expressions.
 *
 * This class provides a centralized way to register and retrieve functions
 * that can be called in template expressions. Functions are similar to
 * Handlebars helpers and can receive parameters, hash values, and block content.
 *
 * ## Built-in Functions
 * Automatically registers standard functions for:
 * - String manipulation (length, toUpperCase, toLowerCase, substring, indexOf, contains, replace)
 * - Math operations (abs, round, min, max, floor, ceil)
 * - Type conversion (typeof, string)
 * - Random values (random)
 *
 * @see Function The function interface
 */
class FunctionRegistry {
    /**
     * Holds one function per exact, case-sensitive name.
     */
    private val functions = mutableMapOf<String, Function>()

    /**
     * Must stay below the functions property, because initializers run in declaration order and
     * the map has to exist before builtins register into it.
     */
    init {
        registerDefaults()
    }

    /**
     * Registers default built-in functions for common operations.
     *
     * Registers functions for:
     * - String operations: length, toUpperCase, toLowerCase, substring, indexOf, contains, replace
     * - Math operations: abs, round, min, max, floor, ceil
     * - Type conversion: typeof, string
     * - Random values: random
     */
    private fun registerDefaults() {
        registerBuiltins(this)
    }

    /**
     * Registers a function with the given name.
     *
     * If a function with the same name already exists, it will be replaced.
     *
     * @param name Name of the function to register
     * @param function Function implementation
     */
    fun register(name: String, function: Function) {
        // Builtins are added during init, so registering a builtin name afterwards replaces it for
        // this registry only.
        functions[name] = function
    }

    /**
     * Retrieves a function by name.
     *
     * @param name Name of the function to retrieve
     * @return Function instance, or null if not found
     */
    fun getFunction(name: String): Function? {
        return functions[name]
    }

    /**
     * Checks if a function with the given name exists.
     *
     * @param name Name of the function to check
     * @return true if function exists, false otherwise
     */
    fun hasFunction(name: String): Boolean {
        return functions.containsKey(name)
    }
}
