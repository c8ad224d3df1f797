/*
 * Supplies server time in milliseconds; as a fun interface it accepts a lambda.
 */
package com.ss.android

fun interface ITimeProvider {
    fun getServerTimeMillis(): Long
}
