/*
 * Supplies a platform id to callers such as PlatformDelegate.
 */
package com.lemon.lv.clipmonetize.platform

interface Platform {
    fun getPlatformId(): Int

    companion object
}
