/*
 * Maps a list index to the content type of that row; indexes outside the list throw.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

internal class ItemContentTypeLambda(
    private val contentType: (TheaterCommentRow) -> Any?,
    private val items: List<TheaterCommentRow>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
