/*
 * Returns the service's disk cache directory on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

import java.io.File

internal object DefaultLightenConfigDiskCacheDir : () -> File? {
    override fun invoke(): File? {
        return lightenConfigOutService?.diskCacheDir
    }
}
