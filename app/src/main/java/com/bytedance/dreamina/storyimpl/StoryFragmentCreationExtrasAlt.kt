/*
 * Returns CreationExtras for ViewModel creation, in this order: a registered redirect's result,
 * then the non-null output of the optional extras producer, then the default extras of the store
 * owner held in ownerLazy. Reading ownerLazy.value only on that last path means a producer that
 * yields extras keeps the owner uninitialized. When the owner offers no default extras,
 * CreationExtras.Empty stands in, so callers always get a value.
 */
package com.bytedance.dreamina.storyimpl

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryFragmentCreationExtrasAlt(
    private val extrasProducer: Function0<*>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // With a redirect present, the arguments go to it first, but nothing in the constructor
        // changes based on its answer.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(extrasProducer, ownerLazy, this, redirect, false, 38953).a) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        // A loaded hotfix patch may supply the result instead of this body.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 38954)
            if (result.a) {
                return result.b as CreationExtras
            }
        }
        val producer = extrasProducer
        if (producer != null) {
            // A null here falls through to the owner, while a non-null value that is not
            // CreationExtras makes the cast throw.
            val producedExtras = producer.invoke() as CreationExtras?
            if (producedExtras != null) {
                return producedExtras
            }
        }
        val owner = ownerLazy.value
        // A failed safe cast gives null, which ends the chain at CreationExtras.Empty.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val creationExtras = factoryOwner?.defaultViewModelCreationExtras
        return creationExtras ?: CreationExtras.Empty
    }

    companion object {
        /**
         * One static slot for all instances; null keeps invoke on its normal path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
