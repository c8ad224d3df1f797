/*
 * Returns the service's default ImagePiplinePriority on each call, and callers get null rather
 * than a default priority when the service is null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.ImagePiplinePriority

internal object DefaultLightenConfigDefaultImagePipelinePriority : () -> ImagePiplinePriority? {
    override fun invoke(): ImagePiplinePriority? {
        return lightenConfigOutService?.defaultImagePipelinePriority
    }
}
