/*
 * Supplies the service's globalSharpConfig, with no default, so callers must handle null when no
 * service exists.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.sharp.GlobalSharpConfig

internal object DefaultLightenConfigMGlobalSharpConfig: () -> GlobalSharpConfig? {
    override fun invoke() = getLightenConfigOutService()?.globalSharpConfig
}
