/*
 * Suspending callback that refreshes a TabsDelegate's tab texts. Unlike its neighbours it extends
 * no Lambda base and has no initializer.
 */
package com.ralmedor.main.delegate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TabsDelegateOnViewCreatedLambda(private val delegate: TabsDelegate) {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    suspend operator fun invoke(visible: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(visible, this, redirect, false, 113686)
            if (proxy.a) {
                return
            }
        }
        // The visible flag only reaches PatchProxy, so texts are refreshed whether it is true or
        // false.
        delegate.updateTabTexts()
    }
}
