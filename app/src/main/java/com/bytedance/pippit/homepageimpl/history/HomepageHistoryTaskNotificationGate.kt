/*
 * Gives a single yes-or-no answer on whether task notifications are enabled.
 */
package com.bytedance.pippit.homepageimpl.history

internal interface HomepageHistoryTaskNotificationGate {
    fun isEnabled(): Boolean
}
