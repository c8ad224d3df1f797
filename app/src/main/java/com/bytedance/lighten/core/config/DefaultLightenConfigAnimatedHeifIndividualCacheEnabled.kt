/*
 * Reads isAnimatedHeifIndividualCacheEnabled on every call and yields false when the lookup gives
 * null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigAnimatedHeifIndividualCacheEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return lightenConfigOutService?.isAnimatedHeifIndividualCacheEnabled ?: false
    }
}
