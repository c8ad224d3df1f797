/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call. When a
 * patch redirect is set, construction first passes the fragment to PatchProxy.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationVideoFragmentViewModelDefault5 (private val fragment: Fragment) : () -> Fragment {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 4987)
        }
    }

    override fun invoke(): Fragment {
        return fragment
    }


    companion object {
        // Non-null while a hot-fix patch redirects the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
