package com.bytedance.pippit.homepageimpl.history

internal fun HomepageHistoryTaskNotificationStatus.isSuccessful(): Boolean {
    return this == HomepageHistoryTaskNotificationStatus.SUCCESS
}

internal fun isTransitionToSuccess(
    previousRecord: HomepageHistoryTaskNotificationRecord?,
    next: HomepageHistoryTaskNotificationRecord,
): Boolean {
    // A null previous record counts as not successful, so a first record that is already
    // successful counts as a transition.
    return previousRecord?.status != HomepageHistoryTaskNotificationStatus.SUCCESS &&
        next.status == HomepageHistoryTaskNotificationStatus.SUCCESS
}

// Adds the id when it has just turned successful, removes it while it is not successful.
internal fun MutableSet<String>.updateGenerateIds(
    generateId: String,
    previousStatus: HomepageHistoryTaskNotificationStatus?,
    nextStatus: HomepageHistoryTaskNotificationStatus,
) {
    // Success followed by success matches neither branch and leaves the set unchanged.
    when {
        nextStatus.isSuccessful() && (previousStatus == null || !previousStatus.isSuccessful()) -> add(generateId)
        !nextStatus.isSuccessful() -> remove(generateId)
    }
}
