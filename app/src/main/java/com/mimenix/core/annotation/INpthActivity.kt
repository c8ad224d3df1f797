/*
 * Lets an activity that implements this interface, with itself as T, report a page key. The key is
 * the class's full name, unless a set changeQuickRedirect has PatchProxy handle the call; then the
 * result's b value is returned as the key.
 */
package com.mimenix.core.annotation

import android.app.Activity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

interface INpthActivity<T> where T : Activity, T : INpthActivity<T> {

    fun getPageKey(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, null, changeQuickRedirect, true, 147298)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
