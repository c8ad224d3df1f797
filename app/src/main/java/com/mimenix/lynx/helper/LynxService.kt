/*
 * Declares one method that returns a set of allowed key strings.
 */
package com.mimenix.lynx.helper

interface LynxService {
    fun getAllowedKeys(): Set<String>
}
