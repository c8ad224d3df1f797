/*
 * Converts two profile load directions into LoadingType, with a hotfix proxy able to supply the
 * result first. Both directions map to LOAD_MORE, so the LoadingType alone cannot tell them apart.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class ProfileLoadMode {
    LOAD_MORE,
    LOAD_MORE_FRONT;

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
            10189
        )
        if (result.isSupported) {
            return result.result as LoadingType
        }
        // LOAD_MORE_FRONT also yields LOAD_MORE, so any caller that needs the direction must keep
        // the ProfileLoadMode itself.
        return when (this) {
            LOAD_MORE -> LoadingType.LOAD_MORE
            LOAD_MORE_FRONT -> LoadingType.LOAD_MORE
        }
    }
}
