/*
 * Resolves an IInBoxMessageApi from the Koin scope tied to the given component callbacks, and
 * works as a Function0 that can back a lazy lookup. When a patch redirect is installed, both
 * construction and invoke pass through PatchProxy first. Invoke returns the patched value whenever
 * the proxy reports that it handled the call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.profileimpl.ui

import android.content.ComponentCallbacks
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InboxMessageApiProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Function0<IInBoxMessageApi> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(callbacks, qualifier, function, this, redirect, false, 91422).a) {
        }
    }

    override fun invoke(): IInBoxMessageApi {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 91421)
            if (result.a) {
                return result.b as IInBoxMessageApi
            }
        }
        // The scope is looked up on every invoke rather than cached, and the qualifier and
        // parameter producer are handed to Koin unchanged.
        val scope = callbacks.getKoinScope()
        val clazz = IInBoxMessageApi::class
        return scope.get(clazz, qualifier, function)
    }
}
