/*
 * Supplies the service's soLoader unchanged, so the result is null when no service is registered.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.ISoLoader

internal object DefaultLightenConfigMSoLoader : () -> ISoLoader? {
    override fun invoke(): ISoLoader? {
        return LightenConfigOutService?.soLoader
    }
}
