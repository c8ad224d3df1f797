/*
 * Returns creation extras for a view model from a zero-argument function, resolved only when
 * invoke runs. The static changeQuickRedirect is consulted first, in both the constructor and
 * invoke, and can end invoke early. If it does not, the optional producer is tried first. After
 * that the owner held in the Lazy is used, and that owner is only resolved when the producer is
 * absent.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model creation extras: the given producer's result if any,
 * otherwise the owner's defaults, otherwise empty extras.
 */
class FloatingInputBoxCreationExtrasFallback(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // The static is read into a local so the check and the call use the same reference.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(function, lazy, this, redirect, false, 41808)
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 41809)
            // A true a flag on the proxy result makes b the answer, cast to CreationExtras. A b of
            // another type throws at the cast.
            if (patchResult.a) {
                return patchResult.b as CreationExtras
            }
        }
        // Copying the property to a local allows the null check to smart-cast it.
        val factoryPromise = function
        if (factoryPromise != null) {
            val result = factoryPromise.invoke()
            if (result != null) {
                return result
            }
        }
        // Owner resolution happens at this point and nowhere earlier in the class.
        val owner = lazy.value
        // If the owner lacks HasDefaultViewModelProviderFactory, Empty is returned, so callers
        // always get a value.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

    /**
     * Every instance shares this static; null means no proxy call happens in either the
     * constructor or invoke.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
