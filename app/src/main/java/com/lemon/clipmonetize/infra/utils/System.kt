/*
 * Wraps the JVM wall clock, returning epoch milliseconds under a package-local System name.
 */
package com.lemon.clipmonetize.infra.utils

object System {
    fun currentTimeMillis(): Long {
        return java.lang.System.currentTimeMillis()
    }
}
