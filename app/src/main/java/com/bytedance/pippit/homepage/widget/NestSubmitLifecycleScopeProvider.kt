/*
 * Gives the panel's submit flow a coroutine scope tied to the fragment's view lifecycle, read when
 * invoked rather than at construction.
 */
package com.bytedance.pippit.homepage.widget

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class NestSubmitLifecycleScopeProvider(
    private val fragment: HomeInputSecondaryPanelFragment
) : Function0<LifecycleCoroutineScope> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64477)
        }
    }

    override fun invoke(): LifecycleCoroutineScope {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64476)
            if (result.a) {
                return result.b as LifecycleCoroutineScope
            }
        }
        // viewLifecycleOwner throws while no view exists, and coroutines launched here are
        // cancelled when the view is destroyed.
        return fragment.viewLifecycleOwner.lifecycleScope
    }
}
