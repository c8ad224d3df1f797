/*
 * Cache helper that reports itself disabled, returns an empty video path, and never reports a
 * local hit.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.ICacheHelper

internal object DefCacheHelper : ICacheHelper {
    override fun isEnabled(): Boolean = false
    override fun getVideoPath(sourceId: String?) = ""
    override fun hitLocal(path: String?) = false
}
