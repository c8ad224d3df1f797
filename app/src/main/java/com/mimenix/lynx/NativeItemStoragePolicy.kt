/*
 * Holds the two checks NativeItemBridgeStorage uses to filter reads: one accepted storage name and
 * a fixed set of five type names. Each check first defers to PatchProxy's boolean result when
 * redirector is set.
 */
package com.mimenix.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object NativeItemStoragePolicy {
    var redirector: ChangeQuickRedirect? = null

    private const val COMMON_SP = "lynx_sp_common_data"
    private val supportedTypes = setOf("string", "int", "long", "boolean", "float")

    fun isCommonStorage(storage: String): Boolean {
        if (redirector != null) {
            val dispatch = PatchProxy.a(storage, this, redirector, false, 179266)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Exact, case-sensitive match against the single constant.
        return storage == COMMON_SP
    }

    fun isSupportedType(type: String): Boolean {
        if (redirector != null) {
            val dispatch = PatchProxy.a(type, this, redirector, false, 179265)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // Only these lowercase names match, so "String" or "double" give false.
        return type in supportedTypes
    }
}
