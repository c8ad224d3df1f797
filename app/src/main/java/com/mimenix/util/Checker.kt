/*
 * Declares a single yes-or-no check of a value under a given key.
 */
package com.mimenix.util

interface Checker {
    fun check(key: String, value: String): Boolean
}
