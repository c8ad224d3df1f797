/*
 * Supplies a fixed default of true for a Boolean setting through the runAllTaskOpt getter.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class RunAllTaskOptConfig : IDefaultValueProvider<Boolean> {
    override fun create(): Boolean {
        return runAllTaskOpt
    }

    val runAllTaskOpt: Boolean
        get() = true
}
