/*
 * Resolves a HomepageHistoryPageRelayDispatcher from the Koin scope that belongs to a
 * ComponentCallbacks owner, exposed as a no-argument function. The owner, optional qualifier and
 * optional parameters factory are captured at construction and passed unchanged to the scope
 * lookup in invoke. Before that lookup, invoke checks changeQuickRedirect and returns the patch
 * result's b when its a is true; the constructor makes the same check.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.ComponentCallbacks

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class HistoryDispatcherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<HomepageHistoryPageRelayDispatcher>(0), Function0<HomepageHistoryPageRelayDispatcher> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * While this shared field is null, the constructor and invoke skip PatchProxy entirely.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(callbacks, qualifier, function, this, patchRedirect, false, 71517)
            patchProxyResult.a
        }
    }

    override fun invoke(): HomepageHistoryPageRelayDispatcher {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 71516)
            if (patchProxyResult.a) {
                return patchProxyResult.b as HomepageHistoryPageRelayDispatcher
            }
        }
        // No caching happens here; each invoke asks the scope again with the same qualifier and
        // parameters.
        return callbacks.getKoinScope().get(HomepageHistoryPageRelayDispatcher::class, qualifier, function)
    }
}
