/*
 * Like and use counts for an item; useCount stays null when not given.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InteractInfo(
    val likeCount: Long = 0,
    val isLiked: Boolean = false,
    val useCount: Long? = null
) {
}
