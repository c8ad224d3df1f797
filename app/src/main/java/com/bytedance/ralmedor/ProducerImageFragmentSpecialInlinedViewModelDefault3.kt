/*
 * Supplies the fragment passed to its constructor, unchanged, as a Function0<Fragment>. Apart from
 * the constructor's dispatch check, there is no patch path: invoke returns the stored fragment
 * directly and performs no lookup.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ProducerImageFragmentSpecialInlinedViewModelDefault3(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = Companion.changeQuickRedirect
        if (proxy != null && PatchProxy.dispatch(fragment, this, proxy, false, 1569).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): Fragment {
        return this.fragment
    }

}
