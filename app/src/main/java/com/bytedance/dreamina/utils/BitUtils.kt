/*
 * Sets or clears Int bit flags: combineFlags(0b001, 0b100) gives 0b101, and clearFlags(0b111,
 * 0b010) gives 0b101. With no flags, the original is returned.
 */
package com.bytedance.dreamina.utils

/**
 *  工具类
 */
object BitUtils {

    public fun combineFlags(original: Int, vararg flag: Int): Int {
        var result = original
        for (item in flag) {
            result = result or item
        }
        return result
    }

    public fun clearFlags(original: Int, vararg flag: Int): Int {
        var result = original
        for (item in flag) {
            result = result and item.inv()
        }
        return result
    }
}
