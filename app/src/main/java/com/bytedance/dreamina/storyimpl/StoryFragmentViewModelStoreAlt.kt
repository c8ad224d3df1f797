/*
 * Returns the ViewModelStore belonging to the owner held in a Lazy, after first letting a
 * registered redirect answer instead. Since a Lazy keeps its value once it is computed, every
 * plain call reaches the store of the same owner, and only the first call pays for creating that
 * owner.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentViewModelStoreAlt(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // A registered redirect sees the Lazy at construction, and its answer has no effect on how
        // the object is built.
        if (redirect != null && PatchProxy.a(lazy, this, redirect, false, 38951).a) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38952)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // The first read of lazy.value initializes the owner, and later reads reuse it.
        return lazy.value.viewModelStore
    }

    companion object {
        /**
         * Static and common to all instances; null leaves invoke on the plain path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
