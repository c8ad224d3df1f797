package com.bytedance.pippit.homepageimpl.history

enum class HomepageHistoryTaskNotificationStatus {
    UNKNOWN,
    PENDING,
    PROCESSING,
    SUCCESS,
    FAILED,
    INSUFFICIENT_CREDITS,
    CANCELED,
}
