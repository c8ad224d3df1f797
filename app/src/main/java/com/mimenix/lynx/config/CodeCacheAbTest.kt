/*
 * Gson-mapped A/B setting with a global enable flag and a list of allowed names, which also serves
 * as its own default-value provider. create returns createDefault, a fresh instance with the flag
 * off and an empty list. Value equality and hashing cover both fields, and each method defers to
 * PatchProxy's result when redirector is set and the dispatch reports the call handled.
 */
package com.mimenix.lynx.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class CodeCacheAbTest(
    @SerializedName("enable_all")
    private var enableAll: Boolean = false,
    @SerializedName("white_list")
    val whiteList: List<String> = emptyList(),
) : IDefaultValueProvider<CodeCacheAbTest> {
    companion object {
        const val LIMIT = 8
        var redirector: ChangeQuickRedirect? = null
    }

    /**
     * enableAll is private and is read only through this getter, while whiteList is public.
     */
    fun isEnableAll() = enableAll

    /**
     * Ignores this instance's values; without a handled dispatch the default is a new object built
     * from the constructor defaults.
     */
    override fun create() = createDefault()

    fun createDefault(): CodeCacheAbTest {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179336)
            if (dispatch.a) {
                return dispatch.b as CodeCacheAbTest
            }
        }
        return CodeCacheAbTest()
    }

    override fun equals(other: Any?): Boolean {
        if (redirector != null) {
            val dispatch = PatchProxy.a(other, this, redirector, false, 179334)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is CodeCacheAbTest) return false

        // Both the flag and the list must match; whiteList uses List equality, so element order
        // matters.
        if (enableAll != other.enableAll) return false
        if (whiteList != other.whiteList) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179333)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        // Example: enableAll true and an empty whiteList give 31*1 + 1 = 32, since an empty List
        // hashes to 1.
        var result = if (enableAll) 1 else 0
        result = 31 * result + whiteList.hashCode()
        return result
    }

    override fun toString(): String {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179335)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "CodeCacheAbTest(enableAll=$enableAll, whiteList=$whiteList)"
    }
}
