/*
 * Returns the service's Context on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

import android.content.Context

internal object DefaultLightenConfigContext : () -> Context? {
    override fun invoke(): Context? {
        return lightenConfigOutService?.context
    }
}
