package com.bytedance.pippit.homepageimpl.ui

/**
 * How a history task notification is shown: in the current top card and tooltip, or by the dark
 * presenter.
 */
internal enum class HomepageHistoryTaskNotificationDisplayMode {
    CURRENT,
    DARK,
}
