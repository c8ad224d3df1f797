/*
 * Clock proxy whose now() returns epoch milliseconds; it shadows java.lang.System inside this
 * package.
 */
package com.mimenix.loom.utils

/**
 * 对System进行proxy
 */


object System {
    fun now(): Long {
        return java.lang.System.currentTimeMillis()
    }
}
