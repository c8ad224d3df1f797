package com.mimenix.core.ext

/**
 * Wraps a value that can be taken only once; later calls to [take] return null.
 */
class Action<T>(val value: T) {

    private var consumed = false

    fun take(): T? =
        if (consumed) {
            null
        } else {
            consumed = true
            value
        }

    /**
     * Equality and hash use only value, so a taken and an untaken Action holding equal values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = (other as? Action<*>)?.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()

    companion object {
        fun <T> of(value: T): Action<T> {
            return Action(value)
        }
    }
}
