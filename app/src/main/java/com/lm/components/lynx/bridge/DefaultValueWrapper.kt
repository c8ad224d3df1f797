package com.lm.components.lynx.bridge

import com.lm.components.lynx.bridge.annotation.DefaultValue

/**
 * The default of an optional bridge parameter, read by the parameter's type when the call
 * leaves the key out.
 */
class DefaultValueWrapper(private val value: DefaultValue) {
    fun getBoolean(): Boolean = value.booleanValue

    fun getInt(): Int = value.intValue

    fun getLong(): Long = value.longValue

    fun getFloat(): Float = value.floatValue

    fun getDouble(): Double = value.doubleValue

    fun getString(): String = value.stringValue

    override fun equals(other: Any?): Boolean = other is DefaultValueWrapper && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
