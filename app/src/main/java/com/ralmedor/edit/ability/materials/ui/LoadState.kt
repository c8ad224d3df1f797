/*
 * Holds three paging flags (isLoading, hasMoreData, isLoadingMore) that are set once in the
 * constructor and can be read but not written from outside. The constructor and toString first
 * offer the call to PatchProxy through the shared changeQuickRedirect. equals and hashCode use
 * only the three flags, so equal states hash alike.
 */
package com.ralmedor.edit.ability.materials.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 加载状态
 */
public class LoadState {

    /**
     * Declared false here. The constructor body overwrites it unless a patch handles construction,
     * so a patched LoadState(true, true, false) keeps all three flags false.
     */
    public var isLoading: Boolean = false
        private set
    public var hasMoreData: Boolean = false
        private set
    public var isLoadingMore: Boolean = false
        private set

    public constructor(
        isLoading: Boolean = true,
        hasMoreData: Boolean = true,
        isLoadingMore: Boolean = false,
    ) : super() {
        // 补丁接管时不写入字段
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.dispatch(isLoading, hasMoreData, isLoadingMore, this, redirect, false, 101343).isHandled) {
            this.isLoading = isLoading
            this.hasMoreData = hasMoreData
            this.isLoadingMore = isLoadingMore
        }
    }

    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.dispatch(this, redirect, false, 101342)
            if (patchResult.isHandled) {
                return patchResult.result as String
            }
        }
        // With the default arguments this yields LoadState(isLoading=true, hasMoreData=true,
        // isLoadingMore=false).
        return "LoadState(isLoading=" + isLoading + ", hasMoreData=" + hasMoreData + ", isLoadingMore=" + isLoadingMore + ")"
    }

    public override fun hashCode(): Int {
        // Example: true, true, false gives 1, then 31, then 32, then 992, then 992 + 0 = 992.
        var result: Int = if (isLoading) 1 else 0
        result *= 31
        result += if (hasMoreData) 1 else 0
        result *= 31
        result += if (isLoadingMore) 1 else 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadState) return false
        if (isLoading != other.isLoading) return false
        if (hasMoreData != other.hasMoreData) return false
        if (isLoadingMore != other.isLoadingMore) return false
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
