/*
 * Supplies the UnifiedAgentAudioPreviewViewModel for an activity through Koin, as a no-argument
 * factory function. On each call it gathers the activity's ViewModelStore, its creation extras and
 * its Koin scope, then lets resolveViewModel find or build the model using the stored qualifier
 * and parameters.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * qualifier, extrasProducer and parameters may each be null. A null qualifier or null parameters
 * are passed on to Koin as they are.
 */
class ViewModelDefaultLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: kotlin.Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?,
) : Function0<androidx.lifecycle.ViewModel> {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
    
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null

    init {
        // Lets an installed hotfix patch observe construction.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, qualifier, extrasProducer, parameters, this, redirect, false, 95086)
        }
    }

    /**
     * The opt-in covers the Koin internal API used in this body.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 95087)
            if (result.a) {
                return result.b as ViewModel
            }
        }
        // Resolving against the activity's own store ties the model to that store. Repeated calls
        // within one activity therefore get the instance already held there for the same key
        // instead of a new one.
        val viewModelStore = activity.viewModelStore
        // The producer's result is used only when the producer exists and returns non-null. A null
        // producer or a null result both fall back to the activity's default extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            UnifiedAgentAudioPreviewViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
