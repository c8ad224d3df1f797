/*
 * Provides false as the default Boolean through create.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class SplashPrepareSkipOpt: IDefaultValueProvider<Boolean> {
    override fun create(): Boolean = false
}
