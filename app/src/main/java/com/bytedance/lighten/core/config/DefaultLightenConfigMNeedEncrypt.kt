/*
 * Supplies needEncrypt() from the config service, or false when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMNeedEncrypt: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.needEncrypt() ?: false
}
