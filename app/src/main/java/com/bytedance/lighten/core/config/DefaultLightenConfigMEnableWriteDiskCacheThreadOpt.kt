/*
 * Supplies isEnableWriteDiskCacheThreadOpt from the config service, or false when the lookup is
 * null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMEnableWriteDiskCacheThreadOpt: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isEnableWriteDiskCacheThreadOpt ?: false
}
