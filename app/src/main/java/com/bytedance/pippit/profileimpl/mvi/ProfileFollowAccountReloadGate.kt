package com.bytedance.pippit.profileimpl.mvi

/**
 * Decides whether a follow-state change should reload the followed accounts, suppressing
 * reloads while a requested reload is pending and skipping the one right after it succeeds.
 */
internal class ProfileFollowAccountReloadGate {
    private var pendingReload = false
    private var reloadSuppressed = false
    private var skipNextReload = false

    fun beginReload(isAlreadyLoaded: Boolean) {
        pendingReload = isAlreadyLoaded
        reloadSuppressed = false
        skipNextReload = false
    }

    fun completeReload(succeeded: Boolean) {
        // Skip the next unfollow only after a successful reload of already-loaded data that no
        // unfollow interrupted.
        skipNextReload = succeeded && pendingReload && !reloadSuppressed
        pendingReload = false
        reloadSuppressed = false
    }

    fun shouldReload(isFollowing: Boolean, previousIsFollowing: Boolean): Boolean {
        // Only an unfollow can be suppressed or skipped.
        val shouldReload = isFollowing || !previousIsFollowing
        if (shouldReload) return true

        if (pendingReload) {
            reloadSuppressed = true
            return false
        }

        if (skipNextReload) {
            skipNextReload = false
            return false
        }

        return true
    }
}
