package com.ss.android.metaplayer.callback

/**
 * The host's pre-render setting: how much cached data (in bytes) a video needs before it is
 * pre-rendered.
 */
interface IMetaPreRenderSettingCallback {
    fun getPreRenderCheckCacheSize(): Int
}
