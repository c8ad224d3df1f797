/*
 * Resolves a name to its AppEvent, giving null wherever fromName throws IllegalArgumentException.
 */
package com.bytedance.ies.xbridge.event

internal object EventManager {

    fun findEvent(name: String): AppEvent? =
        try {
            AppEvent.fromName(name)
        } catch (e: IllegalArgumentException) {
            null
        }
}
