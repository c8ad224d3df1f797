package com.bytedance.ies.bullet.base.settings

/**
 * The memory optimisation switch: 1 turns it on, any other value leaves it off.
 */
class AnnieXMemoryOptConfig {
    var optSwitch: Int = 0
}
