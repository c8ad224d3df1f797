/*
 * Allows loading more only when not noMore and, in profile view, only at the scroll end.
 */
package com.bytedance.dreamina.storyimpl.delegate

fun shouldLoadMore(noMore: Boolean, isScrollEnd: Boolean, isViewProfile: Boolean) =
    !noMore && (!isViewProfile || isScrollEnd)
