/*
 * Lists four reasons a load can end without content, such as a network error or an empty feed, and
 * holds no logic.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class LoadReasonType {
    NET_ERROR,
    NONEXISTENT,
    LOAD_FAILED,
    FEED_EMPTY;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
