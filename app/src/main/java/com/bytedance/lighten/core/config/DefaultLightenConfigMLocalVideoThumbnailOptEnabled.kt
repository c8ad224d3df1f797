/*
 * Supplies isLocalVideoThumbnailOptEnabled from the config service, or false when the lookup is
 * null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMLocalVideoThumbnailOptEnabled: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isLocalVideoThumbnailOptEnabled ?: false
}
