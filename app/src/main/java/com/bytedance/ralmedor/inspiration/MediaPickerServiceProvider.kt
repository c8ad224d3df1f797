/*
 * Resolves the IMediaPickerService from the Koin scope of a component on each invoke, using the
 * given qualifier and parameters. When the redirect is set and its proxy reports support, that
 * result is returned instead.
 */
package com.bytedance.ralmedor.inspiration

import android.content.ComponentCallbacks
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.media.IMediaPickerService
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MediaPickerServiceProvider(
    private val scopeOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<IMediaPickerService>(0), () -> IMediaPickerService {

    /**
     * The proxy result is discarded, so construction always proceeds.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(scopeOwner, qualifier, parameters, this, redirect, false, 4506)
        }
    }

    override fun invoke(): IMediaPickerService {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 4505)
            if (proxyResult.isSupported) {
                return proxyResult.result as IMediaPickerService
            }
        }
        // No caching happens here: each call asks the scope again, so whether the same instance
        // comes back depends on how Koin holds the type.
        return scopeOwner.getKoinScope().get(
            IMediaPickerService::class,
            qualifier,
            parameters
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
