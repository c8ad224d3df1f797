/*
 * Reads the Int customCacheDownloadBugfix on each call and gives 0 when the lookup yields null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigCustomCacheDownloadBugfix : () -> Int {
    override fun invoke(): Int {
        return lightenConfigOutService?.customCacheDownloadBugfix ?: 0
    }
}
