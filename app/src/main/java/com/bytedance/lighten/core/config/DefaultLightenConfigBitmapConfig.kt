/*
 * Returns the service's Bitmap.Config on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

import android.graphics.Bitmap

internal object DefaultLightenConfigBitmapConfig : () -> Bitmap.Config? {
    override fun invoke(): Bitmap.Config? {
        return lightenConfigOutService?.bitmapConfig
    }
}
