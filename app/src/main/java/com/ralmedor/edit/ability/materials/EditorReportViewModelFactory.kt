/*
 * Resolves an EditorReportViewModel through Koin and works as a no-argument function, so it can
 * serve as a lazy initializer. The constructor keeps the activity and the optional qualifier,
 * extras producer and parameters producer. invoke turns these into a ViewModelStore, creation
 * extras and a Koin scope. When changeQuickRedirect is set, both the constructor and invoke first
 * go through PatchProxy.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.ability.materials

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.report.EditorReportViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditorReportViewModelFactory(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier? = null,
        private val extrasProducer: (() -> CreationExtras)? = null,
        private val parameters: (() -> ParametersHolder)? = null
) : Function0<ViewModel> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModel {
        val redirect = changeQuickRedirect
        // An installed hotfix patch may take over this call.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 100620)
            if (result.a) {
                return result.b as ViewModel
            }
        }
        val viewModelStore = activity.viewModelStore
        // A supplied extrasProducer takes priority. When it is null, the activity's default extras
        // are used instead.
        val defaultCreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // With a null key, later calls on the same activity return the instance already held in
        // its store for this class and qualifier.
        return resolveViewModel(EditorReportViewModel::class, viewModelStore, null, defaultCreationExtras, qualifier,
                scope, parameters)
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, qualifier, extrasProducer, parameters, this, redirect, false, 100619)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
