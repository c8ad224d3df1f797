/*
 * Resolves a ShotsDraftViewModel through Koin for one activity from that activity's
 * ViewModelStore, creation extras and Koin scope. ShotsDraftViewModelLazy builds it with every
 * optional argument null. invoke lets an installed changeQuickRedirect answer first and falls
 * through to resolveViewModel otherwise. The constructor also passes its arguments to the redirect
 * when one is set.
 */
package com.ralmedor.edit.component.shots

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier or parameters goes to resolveViewModel unchanged. A null extrasProducer makes
 * invoke use the activity's default extras.
 */
class ShotsDraftViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ViewModel {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            // If the redirect's result has a set to true, b is cast to ViewModel and returned, and
            // no store, extras or scope is read.
            val result = PatchProxy.a(this, proxyChooser, false, 103178)
            if (result.a) return result.b as ViewModel
        }
        val store = this.activity.viewModelStore
        // Example: ShotsDraftViewModelLazy passes a null producer, so the activity's
        // defaultViewModelCreationExtras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            ShotsDraftViewModel::class,
            store,
            extras = extras,
            qualifier = this.qualifier,
            scope = scope,
            parameters = this.parameters
        )
    }

    /**
     * Properties are already assigned when this runs, and the redirect's return value is
     * discarded.
     */
    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(activity, qualifier, extrasProducer, parameters, this, proxyChooser, false, 103177)
        }
    }

    /**
     * Static and shared by all instances; while it stays null, construction and invoke take only
     * the built-in path.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
