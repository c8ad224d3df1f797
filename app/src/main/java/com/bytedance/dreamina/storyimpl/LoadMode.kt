/*
 * Ties each load mode to a string tag and converts it into the matching LoadingType, although a
 * hotfix proxy can supply the conversion result first.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * mode holds the tag given to each constant; for example, RELOAD carries feed_refresh.
 */
enum class LoadMode(val mode: String) {
    INIT("feed_enterauto"),
    LOAD_MORE("feed_loadmore"),
    RELOAD("feed_refresh");

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    fun toLoadingType(): LoadingType {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            10182
        )
        // When the proxy reports the call as supported, its result is cast to LoadingType and
        // returned, and the mapping below is skipped.
        if (result.isSupported) {
            return result.result as LoadingType
        }
        return when (this) {
            INIT -> LoadingType.INIT
            LOAD_MORE -> LoadingType.LOAD_MORE
            RELOAD -> LoadingType.RELOAD
        }
    }
}
