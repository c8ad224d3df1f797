/*
 * Gate that always reports task notifications as enabled.
 */
package com.bytedance.pippit.homepageimpl.history

internal class EnabledHomepageHistoryTaskNotificationGate : HomepageHistoryTaskNotificationGate {
    override fun isEnabled(): Boolean = true
}
