/*
 * Supplies the CreationExtras used when a view model is created. An explicitly given producer
 * wins; without one, the extras come from the lazily resolved owner's defaults, and
 * CreationExtras.Empty is the last resort. The owner Lazy is read only when no producer was given.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(extrasProducer, ownerDelegate, this, redirect, false, 44394).isSupported) {
        }
    }

    override fun invoke(): CreationExtras {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44395)
            if (result.isSupported) {
                return result.result as CreationExtras
            }
        }
        // A null producer skips this step. Reading ownerDelegate.value is put off until after this
        // check, so the owner is resolved only when there is no producer.
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras. A plain ViewModelStoreOwner therefore ends up with CreationExtras.Empty rather
        // than an exception.
        val factory = owner as? HasDefaultViewModelProviderFactory
        val extras = factory?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
