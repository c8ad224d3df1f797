/*
 * Produces CreationExtras for an activity-level view model and prefers the extras from a
 * caller-supplied producer. A supported PatchProxy dispatch wins first. After that, extrasProducer
 * is invoked and its non-null result is used. The activity's defaults are the last resort.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ProducerImageFragmentSpecialInlinedActivityViewModelsDefault2(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = Companion.changeQuickRedirect
        if (proxy != null && PatchProxy.dispatch(extrasProducer, fragment, this, proxy, false, 1558).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): CreationExtras {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1559)
            if (proxy2.isSupported) {
                return proxy2.result as CreationExtras
            }
        }
        // A null producer and a producer that returns null both fall through to the activity
        // defaults. For example, extrasProducer = { null } gives the same result as extrasProducer
        // = null.
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // This needs the fragment to be attached, because requireActivity throws otherwise.
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }

}
