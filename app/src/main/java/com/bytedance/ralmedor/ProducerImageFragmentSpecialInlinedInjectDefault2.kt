/*
 * Resolves a ProducerDataSource from the Koin scope of the given ComponentCallbacks each time it
 * is invoked. It passes the stored qualifier and parameters producer through unchanged. A non-null
 * changeQuickRedirect is consulted first, and a supported dispatch returns its result uncast,
 * because invoke is typed Any?.
 */
package com.bytedance.ralmedor

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerImageFragmentSpecialInlinedInjectDefault2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?) : Lambda<Any?>(0), Function0<Any?> {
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
        if (proxy != null && PatchProxy.dispatch(callbacks, qualifier, function, this, proxy, false, 1565).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): Any? {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1564)
            if (proxy2.isSupported) {
                return proxy2.result
            }
        }
        // A null qualifier selects the unqualified definition, and a null function passes no
        // parameters. A missing definition makes Koin's get throw rather than return null.
        return this.callbacks.getKoinScope().get(ProducerDataSource::class, this.qualifier, this.function)
    }

}
