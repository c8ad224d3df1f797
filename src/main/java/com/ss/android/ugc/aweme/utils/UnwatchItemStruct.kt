/*
 * Holds an item id with its user id, whether the item still needs marking as watched, and the
 * scene where it was watched.
 */
package com.ss.android.ugc.aweme.utils

data class UnwatchItemStruct<UNREAD_ID>(
    val itemId: UNREAD_ID,
    val uid: String,
    var unwatched: Boolean = true, //视频是否需要“看过”，默认为true
    var watchedScene: IUnwatchStateMachine.WatchedScene? = null //看过哪个页面的视频，默认为null
) {
    /**
     * Hashing and equality use only itemId, so uid and the mutable flags are ignored in sets and
     * map keys.
     */
    override fun hashCode() = itemId.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is UnwatchItemStruct<*> -> false
            else -> other.itemId == itemId
        }
    }
}
