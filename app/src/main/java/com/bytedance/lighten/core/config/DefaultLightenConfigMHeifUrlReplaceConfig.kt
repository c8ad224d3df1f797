/*
 * Supplies the service's heifUrlReplaceConfig, with no default, so callers must handle null when
 * no service exists.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.HeifUrlReplaceConfig

internal object DefaultLightenConfigMHeifUrlReplaceConfig: () -> HeifUrlReplaceConfig? {
    override fun invoke() = getLightenConfigOutService()?.heifUrlReplaceConfig
}
