/*
 * Declares the locally stored settings group meta_outside_local_settings, holding one boolean flag
 * for cache module debug logging.
 */
package com.ss.android.metaplayer.nativeplayer.localsetting

import com.bytedance.news.common.settings.api.annotation.ILocalSettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "meta_outside_local_settings")
interface MetaOutsideLocalSettings: ILocalSettings {
    /**
     * 缓存模块是否打开debug日志
     */
    var enableCacheModuleDebugLog : Boolean
}
