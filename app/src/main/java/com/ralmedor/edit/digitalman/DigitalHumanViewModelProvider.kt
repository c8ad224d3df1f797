/*
 * Resolves DigitalHumanViewModelNew through Koin for one activity, so the instance is held in that
 * activity's ViewModelStore. The qualifier, extras supplier and parameter definition are stored at
 * construction and used on each invoke; the lazy wrapper passes null for all three. An installed
 * patch may return the result instead.
 */
package com.ralmedor.edit.digitalman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DigitalHumanViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> CreationExtras?)?,
    private val function1: ParametersDefinition?
) : () -> ViewModel {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val iFixer = changeQuickRedirect
        if (iFixer != null) {
            PatchProxy.proxy(
                activity,
                qualifier,
                function,
                function1,
                this, iFixer, false, 103658
            )
        }
    }

    /**
     * Extras come from function when it is set and returns non-null, and otherwise from the
     * activity's defaults; the Koin scope is the activity's. OptIn is needed because
     * resolveViewModel is a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val iFixer = changeQuickRedirect
        // A hotfix patch may supply the result instead of the original body
        return (if (iFixer != null) {
            val proxy = PatchProxy.proxy(
                this,
                iFixer,
                false,
                103659
            )
            if (proxy.isSupported) {
                return proxy.result as ViewModel
            }
            null
        } else null) ?: resolveViewModel(
            vmClass = DigitalHumanViewModelNew::class,
            viewModelStore = activity.viewModelStore,
            extras = function?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = function1
        )
    }
}
