/*
 * A single shared function object that maps a TheaterCommentRow to its stableId, returned typed as
 * Any.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.functions.Function1

internal object TheaterCommentStableIdSelector : Function1<TheaterCommentRow, Any> {
    override fun invoke(row: TheaterCommentRow): Any = row.stableId
}
