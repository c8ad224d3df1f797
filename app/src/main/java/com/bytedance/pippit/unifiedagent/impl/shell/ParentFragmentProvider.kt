/*
 * Supplies a fragment on demand: the wrapped fragment's own parent if it has one, otherwise the
 * wrapped fragment itself, read fresh at each call so the answer follows its current attachment.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/** 延迟读取 parent Fragment，没有 parent 时退回到自身。 */
internal class ParentFragmentProvider(
    private val parentFragment: Fragment,
) : () -> Fragment {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(parentFragment, this, redirect, false, 98729)
        }
    }

    override fun invoke(): Fragment {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 98730)
            if (result.a) return result.b as Fragment
        }
        // Example: a fragment hosted inside fragment P yields P, while one attached directly to an
        // activity has no parent and yields itself, so the result is never null.
        return parentFragment.parentFragment ?: parentFragment
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
