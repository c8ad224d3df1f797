/*
 * Reads a nullable mode as a switch: 1 or 2 enables it, and any other value, including null,
 * leaves it disabled.
 */
package com.bytedance.ies.argus.bean

class ArgusSwitch(val mode: Int?) {
    companion object;

    val enabled: Boolean = mode == 2 || mode == 1
    val modeTwoEnabled: Boolean = mode == 2
    val modeOneEnabled: Boolean = mode == 1
}
