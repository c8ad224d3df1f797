package com.alvabex.publish.common.block

/**
 * data provider will be release after the block destroyer
 */
class BlockDataProvider {


    /**
     * Shared by every instance in the process. Because it is keyed by class, it holds one object
     * per class.
     */
    companion object {
        /**
         * objects shared between blocks, removed when the providing block is destroyed
         */
        @JvmField
        val sharedObjects = mutableMapOf<Class<*>, Any>()
    }

    /**
     * object that this block provided, remove after block destroy
     */
    private var providedObjects: MutableMap<Class<*>, Any> = mutableMapOf()

    /**
     * For every key this block provided, the shared entry is removed, whatever value it holds now.
     */
    fun clear() {
        providedObjects.forEach {
            sharedObjects.remove(it.key)
        }
        providedObjects.clear()
    }

}
