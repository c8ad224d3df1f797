/*
 * Routes event objects to receivers grouped by class in a process-wide map that every connector
 * shares. Each connector forgets only its own registrations on clear.
 */
package com.alvabex.publish.common.block

class BlockEventConnector {

    companion object {
        @JvmField
        val receiversByClass = mutableMapOf<Class<*>, MutableSet<EventReceiver>>()
    }

    private var registeredReceivers: MutableMap<Class<*>, EventReceiver> = mutableMapOf()

    fun clear() {
        registeredReceivers.forEach {
            receiversByClass[it.key]?.remove(it.value)
        }
        registeredReceivers.clear()
    }

    fun dispatchEvent(obj: Any) {
        receiversByClass.forEach {
            // Matching uses exact class equality, so a subclass instance reaches no receivers
            // keyed by its parent class.
            if (obj.javaClass != it.key) {
                return@forEach
            }
            it.value.forEach { receiver ->
                receiver.onEvent(obj)
            }
            return
        }
    }
}
