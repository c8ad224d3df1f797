/*
 * Event record whose JSON parameters are parsed on first access and then cached; equality and
 * hashing use only the name, raw parameter string and date, never the parsed object.
 */
package com.mimenix.ug.common.strategy.event.data

import org.json.JSONObject

class UserEvent(
    val eventName: String,
    private val eventParamsJsonString: String,
    val eventDate: Long
) {
    // Parsed lazily; malformed JSON yields an empty object
    val params: JSONObject
        get() {
            if (cachedParams == null) {
                // A parse failure caches an empty JSONObject, so a malformed string is parsed only
                // once and later reads return that same empty object.
                cachedParams = runCatching { JSONObject(eventParamsJsonString) }.getOrDefault(JSONObject())
            }
            return cachedParams ?: JSONObject()
        }
    private var cachedParams: JSONObject? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEvent) return false
        if (eventName != other.eventName) return false
        if (eventParamsJsonString != other.eventParamsJsonString) return false
        if (eventDate != other.eventDate) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares with the usual 31 multiplier, so
        // equal events always hash equally.
        var result = eventName.hashCode()
        result = 31 * result + eventParamsJsonString.hashCode()
        result = 31 * result + eventDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserEvent(eventName=$eventName, eventParamsJsonString=$eventParamsJsonString, eventDate=$eventDate)"
    }
}
