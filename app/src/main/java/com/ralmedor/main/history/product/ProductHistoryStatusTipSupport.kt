/*
 * Clears a record's bottom tip once its status is final, but only when the tip contains one of the
 * processingTips phrases. Non-final statuses and tips without such a phrase keep the tip
 * unchanged.
 */
package com.ralmedor.main.history.product

/**
 * Phrases match by substring, so a longer tip that only includes one of them still counts.
 */
private val processingTips = listOf(
    "\u751f\u6210\u4e2d",
    "\u8fd8\u9700",
    "\u6392\u961f\u4e2d",
    "\u4f18\u5148\u5904\u7406\u4e2d",
    "\u4f1a\u5458\u4f18\u5148\u5904\u7406\u4e2d",
    "\u9ad8\u7ea7\u4f1a\u5458\u5c0a\u4eab\u6700\u5feb\u52a0\u901f\u4e2d",
    "VIP\u901a\u9053\u4f7f\u7528\u4e2d",
)

fun ProductHistoryRawRecord.withStatusTip(): ProductHistoryRawRecord {
    val filteredBottomTip = filterStatusTip(bottomTip, status)
    // Skips the copy when filtering keeps the tip, as for a PROCESSING record or a final one whose
    // tip matches no phrase.
    return if (filteredBottomTip == bottomTip) this else copy(bottomTip = filteredBottomTip)
}

/**
 * Filters against the new status, not the old one, so a move to SUCCESS drops a matching tip in
 * the same copy.
 */
fun ProductHistoryRawRecord.withNextStatus(nextStatus: ProductHistoryStatus): ProductHistoryRawRecord {
    return copy(
        status = nextStatus,
        bottomTip = filterStatusTip(bottomTip, nextStatus),
    )
}

private fun filterStatusTip(
    bottomTip: String?,
    status: ProductHistoryStatus,
): String? {
    if (isFinalStatus(status) && containsTip(bottomTip)) {
        return null
    }
    return bottomTip
}

private fun isFinalStatus(status: ProductHistoryStatus): Boolean {
    // An exhaustive when with no else, so a new enum value fails to compile until it is classified
    // here.
    return when (status) {
        ProductHistoryStatus.SUCCESS,
        ProductHistoryStatus.FAILED,
        ProductHistoryStatus.CANCELED,
        ProductHistoryStatus.EXPIRED,
        ProductHistoryStatus.INSUFFICIENT_CREDITS,
            -> true

        ProductHistoryStatus.INIT,
        ProductHistoryStatus.PROCESSING,
        ProductHistoryStatus.PENDING,
        ProductHistoryStatus.UNKNOWN,
            -> false
    }
}

private fun containsTip(tip: String?): Boolean {
    // A null or blank tip becomes empty and is rejected, so it is never treated as a match.
    val normalizedTip = tip?.trim().orEmpty()
    return normalizedTip.isNotBlank() && processingTips.any { normalizedTip.contains(it) }
}
