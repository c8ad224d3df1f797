/*
 * Function object returning the same fixed value on every call, usable as a () -> Boolean default
 * provider.
 */
package com.bytedance.badger.settings

internal class BooleanValueProvider(val value: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return value
    }
}
