/*
 * Supplies the media picker service lazily as a no-argument function. Each call resolves
 * IMediaPickerService from the Koin scope tied to the given component, using the stored qualifier
 * and parameter factory. A set patch redirect that reports support returns its own result instead
 * of doing the lookup.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.ComponentCallbacks
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.media.IMediaPickerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
internal class MediaPickerServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> IMediaPickerService? {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.dispatch(callbacks, qualifier, parameters, this, patch, false, 39861)
        }
    }

    override fun invoke(): IMediaPickerService? {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                this,
                patch,
                false,
                39860
            )
            if (proxy.isSupported) {
                // An unchecked cast of the redirect's result, which may be null as the nullable
                // return type permits.
                return proxy.result as IMediaPickerService?
            }
        }
        // Resolved on every invocation and not cached here, so each call repeats the scope lookup.
        // A null parameters factory resolves the definition without injected parameters.
        return callbacks.getKoinScope().get(IMediaPickerService::class, qualifier, parameters)
    }
}
