/*
 * Turns a JSON string into a value of a given reflected Type, and may return null.
 */
package com.lm.components.lynx.widget

import java.lang.reflect.Type

interface DeserializationStrategy {
    fun <T> deserialize(json: String, type: Type): T?
}
