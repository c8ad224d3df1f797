/*
 * Without a host callback, the pre-render cache check size falls back to 1024 * 500 = 512000.
 */
package com.ss.android.metaplayer.callback

object MetaPreRenderSettingManager {
    var mSettingCallback: IMetaPreRenderSettingCallback? = null

    fun getPreRenderCheckCacheSize() = mSettingCallback?.getPreRenderCheckCacheSize() ?: 1024 * 500
}
