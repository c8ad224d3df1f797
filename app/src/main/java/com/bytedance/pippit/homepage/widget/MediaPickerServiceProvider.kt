/*
 * Defers lookup of the media picker service until first needed, taking the scope from the given
 * component at call time. The qualifier and optional parameters are passed through unchanged to
 * Koin's get.
 */
package com.bytedance.pippit.homepage.widget

import android.content.ComponentCallbacks
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.media.IMediaPickerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Provider for IMediaPickerService. Each invoke resolves again and keeps no result of its own.
 */
@OptIn(KoinInternalApi::class)
internal class MediaPickerServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IMediaPickerService?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(callbacks, qualifier, parameters, this, redirect, false, 64495)
        }
    }

    override fun invoke(): IMediaPickerService? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64494)
            if (result.a) {
                return result.b as IMediaPickerService?
            }
        }
        // With a null qualifier Koin picks the unqualified definition, and the parameters lambda,
        // if any, is evaluated by Koin during resolution.
        return callbacks.getKoinScope()
            .get<IMediaPickerService>(IMediaPickerService::class, qualifier, parameters)
    }
}
