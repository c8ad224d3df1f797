/*
 * Reads isDownloadAnrFix on each call, and a null lookup yields true, not false.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigDownloadAnrFix : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isDownloadAnrFix ?: true
    }
}
