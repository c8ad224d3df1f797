/*
 * Supplies a fixed default of true for a Boolean setting through the realmeLeakOpt getter.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class RealmeLeakOptConfig : IDefaultValueProvider<Boolean> {
    override fun create(): Boolean {
        return realmeLeakOpt
    }

    val realmeLeakOpt: Boolean
        get() = true
}
