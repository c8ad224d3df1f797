/*
 * Merges the maps from its handlers into one map; when two handlers share a key, the later
 * handler's value wins.
 */
package com.bytedance.salamander.anniex

internal class SLMonitorDataConsumer {
    private val handlers: ArrayList<ISLMonitorDataHandler> = arrayListOf(
        SLMonitorResDataHandler()
    )

    fun getResult(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        handlers.forEach { handler ->
            handler.getResData().forEach { (key, value) -> result[key] = value }
        }
        return result
    }
}
