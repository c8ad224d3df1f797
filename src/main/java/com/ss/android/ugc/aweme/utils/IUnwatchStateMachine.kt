/*
 * Declares the contract for tracking, per user id, which items are still unwatched. It covers
 * queries, bulk append, clearing, play events and listeners registered with a LifecycleOwner that
 * are told of state changes. create supplies the UnwatchStateMachineImpl implementation.
 */
package com.ss.android.ugc.aweme.utils

import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.feed.model.Aweme

interface IUnwatchStateMachine<UNREAD_ID> {
    /**
     * 根据当前用户id，查询用户未看的item
     */
    fun query(uid: String): Set<UnwatchItemStruct<UNREAD_ID>>

    /**
     * 根据当前用户id和itemId，查询该item是否未看
     */
    fun query(uid: String, itemId: UNREAD_ID): UnwatchItemStruct<UNREAD_ID>

    fun isItemUnwatched(uid: String, itemId: UNREAD_ID): Boolean

    /**
     * 根据当前用户id，判断该用户存不存在未看item
     */
    fun hasUnwatchedItem(uid: String): Boolean

    fun append(data: Map<String, Set<UnwatchItemStruct<UNREAD_ID>>>)

    fun clear(uid: String)

    fun clear(uid: String, items: Collection<UNREAD_ID>)

    fun clearAll()

    fun clearLoadedAweme()

    fun queryLoadedAids(uid: String): List<String>

    fun onPlayEvent(scene: WatchedScene, aid: String)

    fun onPlayEvent(scene: WatchedScene, aweme: Aweme)

    fun onLoadAwemeListResult(uid: String, list: List<Aweme>, isLoadLatest: Boolean = false)

    fun addListener(lifecycleOwner: LifecycleOwner, listener: StateChangedListener<UNREAD_ID>)

    fun removeListener(listener: StateChangedListener<UNREAD_ID>)

    enum class WatchedScene(val eventType: String) {
        /**他人主页作品tab*/
        OthersProfilePostFeed("others_homepage"),
        FollowingUnreadFeed("following_unread_feed"),
        RecentUpdateUnreadFeed("recent_update"),
        SkyLightHighValueRecentUpdateUnreadFeed("skylight_high_value_recent_update"),
        HomePageFollow("homepage_follow"),
        FrequentVisitedUnreadFeed("homepage_frequent"),
        FOLLOW_RELATED("recommend_page"),
        /**未指定，不区分场景*/
        NOT_SPECIFIED("");

        // tag is mutable state on a shared enum constant, so each call to of overwrites it for
        // every holder of that constant.
        var tag = eventType

        companion object {
            @JvmField
            val map = values().associateBy { it.eventType }.withDefault { NOT_SPECIFIED }

            fun of(eventType: String): WatchedScene {
                // Example: of("foo") returns NOT_SPECIFIED with tag "foo", so the raw event type
                // survives even when it matches no scene.
                return map.getValue(eventType).apply {
                    tag = eventType
                }
            }
        }
    }

    /**
     * Every callback has an empty default body, so a listener overrides only the events it needs.
     */
    interface StateChangedListener<UNREAD_ID> {
        /**
         * 未看状态机状态相关的回调。
         */
        fun onCleared(uid: String, items: Collection<UnwatchItemStruct<UNREAD_ID>>) {}

        fun onClearedAll(uid: String) {}

        fun onUserAllItemWatched(scene: WatchedScene, uid: String) {}

        fun onUserItemRefreshed(uid: String, items: Collection<UnwatchItemStruct<UNREAD_ID>>) {}

        fun onItemWatched(scene: WatchedScene, item: UnwatchItemStruct<UNREAD_ID>) {}
    }

    companion object {
        /**
         * Each call builds a new, separate instance, so callers that need shared state must keep
         * and share one.
         */
        fun <T> create(): IUnwatchStateMachine<T> = UnwatchStateMachineImpl()
    }
}
