/*
 * Holds two lists of modules; registerModule appends only to modules.
 */
package com.lm.components.bridge.module

class ModuleManager {
    val modules: MutableList<Any> = ArrayList()
    val secondaryModules: MutableList<Any> = ArrayList()

    fun registerModule(baseModule: Any) {
        modules.add(baseModule)
    }


}
