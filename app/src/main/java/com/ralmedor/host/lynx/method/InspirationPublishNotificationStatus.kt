package com.ralmedor.host.lynx.method

/**
 * The publish status a notification carried, and whether it came as a number or as a string.
 */
enum class InspirationPublishNotificationStatus {
    NUMERIC_PUBLIC,
    NUMERIC_SUBMITTED_FOR_REVIEW,
    STRING_PUBLIC,
    STRING_PUBLISHED,
    STRING_SUBMITTED_FOR_REVIEW,
}
