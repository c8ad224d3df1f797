package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 提供 CreationExtras，未提供时使用宿主 Activity 的默认值
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(extrasProducer, fragment, this, changeQuickRedirect, false, 41022)
        }
    }

    override fun invoke(): CreationExtras {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                41023
            )
            if (patchProxyResult.a) return (patchProxyResult.b as CreationExtras)
        }
        // A supplied producer wins and is invoked on every call, not cached. Otherwise the
        // activity's defaults are used, matching the activity-scoped store; requireActivity is
        // reached only in that fallback. A null producer or null result falls back to the
        // activity's default extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
