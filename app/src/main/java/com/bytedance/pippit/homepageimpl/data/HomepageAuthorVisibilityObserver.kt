/*
 * Re-filters the most recent homepage data whenever follow state changes and reports the result
 * through changed. The second argument of changed is false for a re-filter and true for an account
 * switch. setLatestData must supply data first; until then, snapshot emissions do nothing.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomepageAuthorVisibilityObserver(
    scope: CoroutineScope,
    private val changed: (HomepageHomeData, Boolean) -> Unit,
) {
    private var latestData: HomepageHomeData? = null
    private var followStateStore: ProfileFollowStateStore? = null
    private var accountId: Long? = null

    init {
        followStateStore = Broker.getInstance()
            .createAgent(ProfileApi::class.java)
            .get()
            ?.followStateStore
        // Captured once, so an emission while the same viewer is still signed in does not reset.
        accountId = followStateStore?.viewerUid

        scope.launch {
            followStateStore?.observeSnapshots?.collect {
                // The callback fires only when filtering actually changed the data, for example
                // after an author becomes blocked.
                latestData?.filterHiddenAuthors()?.takeIf { it != latestData }?.let {
                    latestData = it
                    changed(it, false)
                }
            }
        }

        scope.launch {
            // Follower-count emissions are used only as a trigger to recheck viewerUid.
            followStateStore?.observeFollowerCount?.collect {
                val uid = followStateStore?.viewerUid
                if (accountId != uid) {
                    // Account switched: drop cached data and emit an empty home page.
                    accountId = uid
                    latestData = null
                    // The cached data is cleared first, so later snapshots have nothing to
                    // re-filter until setLatestData is called again.
                    changed(HomepageHomeData(emptyList(), "account_changed"), true)
                }
            }
        }
    }

    fun setLatestData(current: HomepageHomeData) {
        latestData = current
    }
}
