/*
 * Maps a list index to the key that the supplied key function computes from that row.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

internal class ItemKeyLambda(
    private val key: (TheaterCommentRow) -> Any,
    private val items: List<TheaterCommentRow>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
