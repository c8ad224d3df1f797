/*
 * Chooses the ViewModelProvider.Factory as a zero-argument function, consulting the static
 * changeQuickRedirect before any normal lookup. The owner sits behind a Lazy and is first resolved
 * when invoke reaches the lookup. The fragment passed in serves as the fallback source of the
 * factory.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model factory: the owner's default factory if it has one,
 * otherwise the fragment's.
 */
class FloatingInputBoxFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, lazy, this, redirect, false, 41801)
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // With a non-null redirect, a true a flag on the result returns b cast to the factory
            // type.
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 41802)
            if (patchResult.a) {
                return patchResult.b as ViewModelProvider.Factory
            }
        }
        // Reading value here resolves the owner on the first call; later calls reuse it.
        val owner = lazy.value
        // For example, a plain ViewModelStoreOwner with no default factory falls through to the
        // fragment's factory, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    /**
     * This shared static gates the proxy calls for all instances.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
