/*
 * Supplies the ProducerDownloadManager on demand by resolving it from the Koin scope of scopeOwner
 * with the stored qualifier and parameters. When the redirect is set and its proxy reports
 * support, that result is returned without touching Koin.
 */
package com.bytedance.ralmedor.inspiration

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ProducerDownloadManagerProvider(
    private val scopeOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ProducerDownloadManager>(0), () -> ProducerDownloadManager {

    /**
     * Nothing this proxy call returns is used; construction always goes on.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(scopeOwner, qualifier, parameters, this, redirect, false, 4508)
        }
    }

    override fun invoke(): ProducerDownloadManager {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 4507)
            if (proxyResult.isSupported) {
                return proxyResult.result as ProducerDownloadManager
            }
        }
        // Nothing is cached: the scope lookup repeats on each invoke, and Koin fails the call if
        // no matching definition exists.
        return scopeOwner.getKoinScope().get(
            ProducerDownloadManager::class,
            qualifier,
            parameters
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
