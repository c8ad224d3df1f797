/*
 * Builds a MainPagerAdapter for a fragment each time it is invoked. If changeQuickRedirect is set,
 * PatchProxy runs first, and a true a flag on its result makes b the returned adapter.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.main.widget.MainPagerAdapter
import kotlin.jvm.internal.Lambda

class TabsDelegatePagerAdapterLambda(private val fragment: Fragment) : Lambda<MainPagerAdapter>(0),
    Function0<MainPagerAdapter> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 113693)
        }
    }

    override operator fun invoke(): MainPagerAdapter {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 113694)
            if (proxy.a) {
                return proxy.b as MainPagerAdapter
            }
        }
        // A new adapter is created on every call, so callers that need one shared adapter must
        // cache the result.
        return MainPagerAdapter(fragment)
    }
}
