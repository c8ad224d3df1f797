/*
 * Wraps a single Fragment in a zero-argument lambda that returns it on every call. Each instance
 * holds its own fragment, so there is no shared INSTANCE.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/** Supplies the fragment that owns the view model. */
class StoryReviewStatusDelegateSpecialInlinedViewModelsDefault1(
    internal val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 45093)
        }
    }

    /**
     * Unlike the constructor, this method never consults changeQuickRedirect.
     */
    override fun invoke(): Fragment {
        return fragment
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
