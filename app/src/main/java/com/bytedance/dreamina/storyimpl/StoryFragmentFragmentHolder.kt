/*
 * Wraps a Fragment captured at construction in a no-argument function that returns that same
 * instance on every call.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentFragmentHolder(private val article: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // Only the constructor consults the redirect; invoke has no redirect check and always
        // returns the stored fragment.
        if (redirect != null && PatchProxy.a(article, this, redirect, false, 38948).a) {
        }
    }

    override fun invoke(): Fragment {
        return article
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
