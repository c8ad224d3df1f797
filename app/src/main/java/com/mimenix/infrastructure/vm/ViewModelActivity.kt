/*
 * An abstract base activity that must supply a ViewModel factory and looks views up through a
 * per-id cache.
 */
package com.mimenix.infrastructure.vm

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.BaseActivity

abstract class ViewModelActivity : BaseActivity(), ViewModelFactoryOwner {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 170310).a) {
        }
    }

    override fun getCachedView(id: Int): View? {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(id, this, patchRedirect, false, 170309)
            if (result.a) {
                return result.b as View?
            }
        }
        // A hit in viewCache skips findViewById; when the id is not found, the inline return
        // leaves getCachedView with null and nothing is cached.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
