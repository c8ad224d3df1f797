/*
 * Builds the export screen's ExportViewModel through Koin. It reads the activity's view model
 * store and takes creation extras from the given producer, or from the activity's defaults when
 * there is none. It then resolves the view model in the activity's Koin scope, passing the
 * optional qualifier and parameter producer. Because the store belongs to the activity, the view
 * model lives as long as that activity's store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.ralmedor.edit.export

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExportViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> CreationExtras)?,
    private val function1: (() -> ParametersHolder)?,
) : () -> ExportViewModel {
    override fun invoke(): ExportViewModel {
        val viewModelStore = activity.viewModelStore
        // Fall back to the activity's default extras when no producer is given
        val extras = function?.invoke() ?: activity.defaultViewModelCreationExtras
        // Resolving in the activity's own Koin scope lets definitions scoped to that activity be
        // found.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ExportViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = function1,
        )
    }
}
