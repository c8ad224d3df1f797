/*
 * Supplies the service's imageFetcherFactory, with no default, so callers must handle null when no
 * service exists.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.ImageFetcherFactory

internal object DefaultLightenConfigMImageFetcherFactory: () -> ImageFetcherFactory? {
    override fun invoke() = getLightenConfigOutService()?.imageFetcherFactory
}
