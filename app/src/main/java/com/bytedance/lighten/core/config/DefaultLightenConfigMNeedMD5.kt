/*
 * Supplies needMD5() from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMNeedMD5: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.needMD5() ?: false
}
