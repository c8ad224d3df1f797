package com.bytedance.ies.bullet.kit.resourceloader.config

import java.util.concurrent.ConcurrentHashMap

/**
 *
 * Resource loader task context.
 *
 */
class TaskContext {

    private val componentMap =
        ConcurrentHashMap<Class<*>, Any>()

    companion object {
        /**
         *
         * Create task context from a component map.
         *
         * @param map Input component map.
         */
        fun fromMap(map: Map<Class<*>, Any?>?) =
            TaskContext().apply {
                map?.forEach {
                    putComponent(it.key, it.value)
                }
            }
    }

    /**
     *
     * Get component by key.
     *
     */
    fun <T> getComponent(key: Class<T>): T? = componentMap[key]?.let {
        // putComponent accepts any value, so a stored object may not match its key; this returns
        // null rather than throwing ClassCastException.
        if (key.isAssignableFrom(it.javaClass)) it else null
    } as? T?

    /**
     *
     * Put component by key
     *
     */
    fun <T> putComponent(
        key: Class<T>,
        value: Any?
    ) {
        // Null values are skipped, so the key keeps any earlier component. ConcurrentHashMap
        // cannot hold null values anyway.
        value?.let {
            componentMap[key] = it
        }
    }
}
