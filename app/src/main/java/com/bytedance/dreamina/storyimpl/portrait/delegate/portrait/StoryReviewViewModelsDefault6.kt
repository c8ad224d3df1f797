/*
 * Wraps a fixed Fragment as a () -> Fragment that returns the same instance on every call. invoke
 * never consults the hook. Only the constructor passes its arguments to PatchProxy.a, and only
 * when the hook field is set.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReviewViewModelsDefault6(private val fragment: Fragment) : () -> Fragment {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): Fragment {
        return fragment
    }

    init {
        // Hotfix hook; its result is ignored here.
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 45104)
        }
    }
}
