/*
 * Returns the service's Converter.Factory on each call, or null when the service is null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.converter.Converter

internal object DefaultLightenConfigConverterFactory : () -> Converter.Factory? {
    override fun invoke(): Converter.Factory? {
        return lightenConfigOutService?.converterFactory
    }
}
