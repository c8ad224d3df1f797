/*
 * Looks services up by class in a process-wide map that all connectors share; clear removes from
 * that map only the entries this connector recorded as its own.
 */
package com.alvabex.publish.common.block

class BlockServiceConnector {

    companion object {
        private val servicesByClass = mutableMapOf<Class<*>, MutableSet<Any>>()
    }

    private var registeredServices: MutableMap<Class<*>, Any> = mutableMapOf()


    fun clear() {
        registeredServices.forEach {
            servicesByClass[it.key]?.remove(it.value)
        }
        registeredServices.clear()
    }

    /**
     * Returns the first service registered for the given class, or null.
     * @param clazz Class<T>
     * @return T?
     */
    fun <T> getService(clazz: Class<T>): T? {
        servicesByClass[clazz] ?: return null
        // An empty set yields null and is dropped from the map. With one or more entries, the
        // first element in iteration order is cast, and a failed cast also yields null.
        return when (servicesByClass[clazz]?.size ?: 0) {
            0 -> {
                servicesByClass.remove(clazz)
                null
            }
            1 -> {
                servicesByClass[clazz]?.iterator()?.next() as? T
            }
            else -> {
                servicesByClass[clazz]?.iterator()?.next() as? T
            }
        }
    }
}
