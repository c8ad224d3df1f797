/*
 * Gives each device run mode an integer code: Normal is 0 and each later mode is one lower.
 */
package com.mimenix.performance.experience

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class DeviceRunMode(val mode: Int) {
    Normal(0),
    Fluency(-1),
    Fast(-2),
    Simple(-3);

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
