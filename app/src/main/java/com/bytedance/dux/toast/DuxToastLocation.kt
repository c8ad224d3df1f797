/*
 * Sealed base for toast placement, holding a Gravity value and x and y offsets.
 */
package com.bytedance.dux.toast

sealed class DuxToastLocation(
    @Suppress("PropertyName") internal val gravity: Int,
    internal val x: Int,
    internal val y: Int
)
