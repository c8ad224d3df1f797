package com.bytedance.pippit.homepage.widget

/**
 * Opens the marketing creative panel by itself for an account's first displays (the count store
 * caps them). A display counts only once the panel has shown for the same account; a dismissal
 * before that releases the reservation.
 */
class HomeMarketingAutoOpen(
    private val scope: HomeMarketingScope?,
    private val store: HomeMarketingDisplayCountStore,
    private val currentScopeProvider: () -> HomeMarketingScope?,
) {
    private var reservedUid: String? = null

    fun tryAutoOpen(
        hasExternalDraftData: Boolean,
        isHostResumed: () -> Boolean,
        openPanel: () -> Boolean,
    ) {
        // A draft that already carries marketing data, another account or a host in the background
        // never auto-opens.
        if (hasExternalDraftData) return
        val uid = scope?.uid ?: return
        if (currentScopeProvider()?.uid != uid || !isHostResumed()) return
        if (!store.tryReserve(uid)) return
        reservedUid = uid
        if (!openPanel()) {
            release()
        }
    }

    // The panel showed: the reserved display is counted if the account is still the same.
    fun onScopeResumed() {
        val uid = reservedUid ?: return
        reservedUid = null
        store.commitDisplay(uid, shown = currentScopeProvider()?.uid == uid)
    }

    fun onDismiss() {
        release()
    }

    private fun release() {
        val uid = reservedUid ?: return
        reservedUid = null
        store.commitDisplay(uid, shown = false)
    }
}
