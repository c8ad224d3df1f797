/*
 * Converts any value, including null, to a string, and may return null.
 */
package com.lm.components.lynx.widget

interface SerializationStrategy {
    fun serialize(data: Any?): String?
}
