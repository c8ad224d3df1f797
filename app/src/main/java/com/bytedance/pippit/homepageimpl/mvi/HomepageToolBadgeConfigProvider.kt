/*
 * Fun interface, so a lambda can supply the text-to-badge lookup; a null result is allowed.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal fun interface HomepageToolBadgeConfigProvider {
    fun getBadgeConfig(text: String): HomepageToolBadgeConfig?
}
