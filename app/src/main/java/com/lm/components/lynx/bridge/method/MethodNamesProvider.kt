package com.lm.components.lynx.bridge.method

/**
 * methods names provider
 */
interface MethodNamesProvider {
    fun getMethodNames() : List<String>
}
