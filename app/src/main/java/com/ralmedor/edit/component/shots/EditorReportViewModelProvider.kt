/*
 * Resolves an EditorReportViewModel through Koin for one activity, using that activity's
 * ViewModelStore, creation extras and Koin scope. invoke first lets an installed
 * changeQuickRedirect supply the result, and only then does the Koin lookup. The constructor
 * likewise hands its arguments to the redirect when one is set.
 */
package com.ralmedor.edit.component.shots

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.report.EditorReportViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier, extrasProducer or parameters is passed on as is, except that a null
 * extrasProducer falls back to the activity's default extras.
 */
class EditorReportViewModelProvider(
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
            // When the proxy result's a flag is true, its b value is returned as the view model
            // and no Koin lookup happens.
            val result = PatchProxy.a(this, proxyChooser, false, 103182)
            if (result.a) return result.b as ViewModel
        }
        val store = this.activity.viewModelStore
        // Example: with extrasProducer null, the extras are
        // activity.defaultViewModelCreationExtras, so resolveViewModel always gets non-null
        // extras.
        val extras: CreationExtras = extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            EditorReportViewModel::class,
            store,
            extras = extras,
            qualifier = this.qualifier,
            scope = scope,
            parameters = this.parameters
        )
    }

    /**
     * Runs after the constructor properties are assigned, so the redirect sees the final values;
     * its result is ignored.
     */
    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(activity, qualifier, extrasProducer, parameters, this, proxyChooser, false, 103181)
        }
    }

    /**
     * Shared by every instance; while it stays null, each call takes the built-in path.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
