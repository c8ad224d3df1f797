/*
 * Folds any number of values into one Int hash with the 31-multiplier rule, counting nulls as 0; a
 * set classUtilsPatchRedirect lets PatchProxy.a answer first.
 */
package com.bytedance.dreamina.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var classUtilsPatchRedirect: ChangeQuickRedirect? = null

fun combinedHash(vararg value: Any?): Int {
    if (classUtilsPatchRedirect != null) {
        val dispatch: PatchProxyResult = PatchProxy.a(value as Any, null, classUtilsPatchRedirect, true, 59434)
        if (dispatch.a) {
            return dispatch.g
        }
    }
    if (value.isEmpty()) {
        return 0
    }
    // Example: combinedHash(1, null, 2) gives (1*31 + 0)*31 + 2 = 963.
    return value.fold(0, { hash, any ->
        31*hash + (any?.hashCode() ?: 0)
    })
}
