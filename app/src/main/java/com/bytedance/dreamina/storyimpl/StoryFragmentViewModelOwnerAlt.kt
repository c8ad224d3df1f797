/*
 * Exposes an untyped function as a typed ViewModelStoreOwner supplier. A registered redirect can
 * return the owner; otherwise the wrapped function runs again on each call, with nothing stored
 * between calls.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelOwnerAlt(private val function: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // At construction a registered redirect receives the wrapped function, and construction
        // proceeds the same way whatever it answers.
        if (redirect != null && PatchProxy.a(function, this, redirect, false, 38949).a) {
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38950)
            if (result.a) {
                return result.b as ViewModelStoreOwner
            }
        }
        // This unchecked-at-compile-time cast throws at runtime when the function returns null or
        // a non-owner.
        return function.invoke() as ViewModelStoreOwner
    }

    companion object {
        /**
         * Static slot for all instances; null skips the redirect check.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
