/*
 * Supplies the ViewModelProvider.Factory for a fragment as a zero-argument function. Each call
 * first offers itself to an installed ChangeQuickRedirect through PatchProxy and uses that result
 * if the dispatch reports it handled.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Supplies the default ViewModel factory of the store owner, falling back to the fragment's own.
 */
class BaseStoryFeedFragmentViewModelFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModelProvider.Factory {
        val redirector = BaseStoryFeedFragmentViewModelFactory.changeQuickRedirect
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 42710)
            if (dispatch.a) {
                return dispatch.b as ViewModelProvider.Factory
            }
        }
        // Reading lazy.value forces the owner to resolve at this point. An owner that does not
        // implement HasDefaultViewModelProviderFactory falls through to the fragment's own default
        // factory.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    init {
        if (BaseStoryFeedFragmentViewModelFactory.changeQuickRedirect != null && PatchProxy.a(
                fragment,
                lazy,
                this,
                BaseStoryFeedFragmentViewModelFactory.changeQuickRedirect,
                false,
                42709
            ).a
        ) {
        }
    }
}
