package com.mimenix.util

import com.mimenix.core.ext.toMap
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object CoreEventMemoryStorage {

    /**
     * Entries are replaced, never merged; a later save under the same event name overwrites the
     * earlier map.
     */
    private val events: ConcurrentHashMap<String, Map<String, Any>?> = ConcurrentHashMap()

    fun saveEvent(eventName: String, map: Map<String, Any>?) {
        // ConcurrentHashMap does not accept null values, so a missing map clears the entry
        if (map == null) {
            events.remove(eventName)
        } else {
            events[eventName] = map
        }
    }

    fun saveEvent(eventName: String, extra: JSONObject?) {
        val eventMap = extra?.toMap()
        // Like the map overload, a null JSONObject clears the stored entry instead of keeping
        // stale data.
        if (eventMap == null) {
            events.remove(eventName)
        } else {
            events[eventName] = eventMap
        }
    }

    /** [saveEvent] for a map that may hold null values; those entries are left out. */
    fun saveMapEvent(eventName: String, map: Map<String, Any?>?) {
        saveEvent(eventName, map?.nonNullValues())
    }
}

/** The entries whose value is not null. */
fun Map<String, Any?>.nonNullValues(): Map<String, Any> {
    val result = LinkedHashMap<String, Any>()
    forEach { (key, value) -> if (value != null) result[key] = value }
    return result
}
