/*
 * Holds one replaceable (String) -> Int check function, and each set call overwrites the previous
 * one.
 */
package com.bytedance.timonbase.permission

object PermissionChecker {
    private var checkFunction: ((String) -> Int)? = null

    fun setCheckFunction(reference: (String) -> Int) {
        checkFunction = reference
    }
}
