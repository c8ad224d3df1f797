/*
 * Removes every key that starts with __track__ from an event's JSON parameters, changing the
 * passed object in place; the event name is not used.
 */
package com.bytedance.metaapi.track.intercept

import org.json.JSONObject

class DefaultEventInterceptor : IEventInterceptor {

    private fun removeTrackParams(params: JSONObject) {
        // Keys are collected first and removed afterwards, because removing entries while walking
        // keys() can throw ConcurrentModificationException.
        val removeKeys = ArrayList<String>()
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key.startsWith("__track__")) {
                removeKeys.add(key)
            }
        }
        for (key in removeKeys) {
            params.remove(key)
        }
    }

    override fun intercept(name: String, params: JSONObject?) {
        // Null or empty parameters are skipped.
        params?.takeIf { it.length() > 0 }?.let { removeTrackParams(it) }
    }
}
