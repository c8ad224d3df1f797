/*
 * Supplies the CreationExtras used to build a ViewModel by taking the first available of three
 * sources on each call: a registered redirect's result, the extras from an optional producer, or
 * the default extras of a lazily resolved store owner. The owner is resolved only when the
 * producer is missing or returns null. If no source applies, CreationExtras.Empty is returned, so
 * the result is never null.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentCreationExtras(
    private val extrasProducer: Function0<*>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // When a redirect is registered, the constructor arguments are passed to it, and
        // construction goes on the same way whatever it answers.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(extrasProducer, ownerLazy, this, redirect, false, 38944).a) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38945)
            if (result.a) {
                return result.b as CreationExtras
            }
        }
        val producer = extrasProducer
        if (producer != null) {
            // The nullable cast lets a null result fall through to the owner lookup, but a
            // non-null value of any other type throws ClassCastException.
            val producedExtras = producer.invoke() as CreationExtras?
            if (producedExtras != null) {
                return producedExtras
            }
        }
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and ends in CreationExtras.Empty.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val creationExtras = factoryOwner?.defaultViewModelCreationExtras
        return creationExtras ?: CreationExtras.Empty
    }

    companion object {
        /**
         * Static and shared by every instance; while it is null, every call runs the plain body
         * below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
