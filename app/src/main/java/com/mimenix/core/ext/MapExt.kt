/*
 * Copies every entry into this map, converting each value with toString and overwriting existing
 * keys.
 */
package com.mimenix.core.ext

fun MutableMap<String, String>.putAllStrings(map: Map<String, Any>) {
    if(map.isEmpty()) {
        return
    }

    for (e in map) {
        this[e.key] = e.value.toString()
    }
}
