/*
 * Holds one lazily created face model manager for each subclass instance; createManager runs only
 * on the first getFaceModelManager call, and later calls return that same object.
 */
package com.mimenix.libeffect.manager.face

abstract class AbsTTFaceModelManagerCompact {
    private val lazyManager: ITTFaceModelManager by lazy { createManager() }

    fun getFaceModelManager(): ITTFaceModelManager {
        return resolveManager()
    }

    private fun resolveManager(): ITTFaceModelManager = lazyManager

    abstract fun createManager(): ITTFaceModelManager

    companion object
}
