/*
 * Supplies isFadeDurationBugfix from the config service, or true when the lookup is null.
 */
package com.bytedance.lighten.core.config

internal object DefaultLightenConfigMFadeDurationBugfix: () -> Boolean {
    override fun invoke() = getLightenConfigOutService()?.isFadeDurationBugfix ?: true
}
