/*
 * Holds a toast's gravity and vertical offset, as returned by the system-location toast hook.
 */
package com.bytedance.dux.api

data class HookToastStyle(val gravity: Int, val yOffset: Int)
