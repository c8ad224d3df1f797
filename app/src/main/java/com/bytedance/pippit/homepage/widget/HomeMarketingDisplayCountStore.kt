/*
 * Limits each uid to two displays: tryReserve holds a slot first, and commitDisplay then counts it
 * only when the display really happened.
 */
package com.bytedance.pippit.homepage.widget

/**
 * 只把 commit 成功的展示写入计数；未展示时释放 reservation，不消耗次数。
 */
class HomeMarketingDisplayCountStore(
    private val readCount: (String) -> Int,
    private val writeCount: (String, Int) -> Unit,
) {
    private val pendingUids = mutableSetOf<String>()

    @Synchronized
    fun getDisplayCount(uid: String): Int = readCount(uid).coerceIn(0, MAX_DISPLAY_COUNT)

    @Synchronized
    fun tryReserve(uid: String): Boolean {
        // Blank uids, uids already at the cap and uids that already hold a reservation all get
        // false.
        if (uid.isBlank() || getDisplayCount(uid) >= MAX_DISPLAY_COUNT || uid in pendingUids) return false
        pendingUids += uid
        return true
    }

    @Synchronized
    fun commitDisplay(uid: String, shown: Boolean) {
        // A commit with no matching reservation does nothing.
        if (!pendingUids.remove(uid)) return
        // For example, a stored 1 becomes 2. When shown is false, the commit only frees the
        // reservation.
        if (shown) writeCount(uid, (getDisplayCount(uid) + 1).coerceAtMost(MAX_DISPLAY_COUNT))
    }

    private companion object {
        const val MAX_DISPLAY_COUNT = 2
    }
}
