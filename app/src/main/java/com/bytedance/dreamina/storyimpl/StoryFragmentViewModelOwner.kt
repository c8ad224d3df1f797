/*
 * Turns an untyped no-argument function into one that returns a ViewModelStoreOwner. Unless a
 * registered redirect supplies the owner, each invoke calls the wrapped function again, because no
 * result is cached here.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelOwner(private val function: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The wrapped function is passed to a registered redirect at construction, and the outcome
        // does not change how the object is built.
        if (redirect != null && PatchProxy.a(function, this, redirect, false, 38940).a) {
        }
    }

    override fun invoke(): ViewModelStoreOwner {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38941)
            if (result.a) {
                return result.b as ViewModelStoreOwner
            }
        }
        // If the wrapped function returns null or anything that is not a ViewModelStoreOwner, this
        // cast throws.
        return function.invoke() as ViewModelStoreOwner
    }

    companion object {
        /**
         * Static and shared; null means invoke always calls the wrapped function.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
