/*
 * Maps a requested launch source to the value to report. An armed one-shot flag makes the next
 * resolveLaunchFrom return "other" and clears itself. Otherwise the stored currentFrom overrides
 * the argument for profile, friend and retouch values, and "pianke" is renamed.
 */
package com.mimenix.core.utils

import java.util.concurrent.atomic.AtomicBoolean

object LaunchRecorder {

    private var launchSource: String? = null
    private var currentFrom: String = ""
    private val oneShotFlag = AtomicBoolean(false)

    // While armed, the next resolveLaunchFrom call returns "other" and resets the flag
    fun armOneShot() { oneShotFlag.set(true) }
    fun disarmOneShot() { oneShotFlag.set(false) }
    fun setLaunchSource(source: String?) { launchSource = source }

    private fun isDouyinProfile(from: String): Boolean {
        return from == "douyin_profile"
    }

    private fun isDouyinFriend(from: String): Boolean {
        return from == "douyin_friend"
    }

    private fun isRetouch(from: String): Boolean {
        return from == "retouch"
    }


    fun resolveLaunchFrom(from: String): String {
        // getAndSet clears the flag atomically, so only one call consumes an armed flag, even
        // across threads.
        if (oneShotFlag.getAndSet(false)) return "other"

        var resolvedFrom = from
        if (isDouyinProfile(currentFrom)) {
            resolvedFrom = "douyin_profile"
        } else if (isDouyinFriend(currentFrom)) {
            resolvedFrom = "douyin_friend"
        } else if (isRetouch(currentFrom)) {
            resolvedFrom = "retouch"
        } else {
            // With no override from currentFrom, "pianke" becomes "pianke_edit_page"; any other
            // value is returned unchanged.
            if (from == "pianke") {
                resolvedFrom = "pianke_edit_page"
            }
        }
        return resolvedFrom
    }

}
