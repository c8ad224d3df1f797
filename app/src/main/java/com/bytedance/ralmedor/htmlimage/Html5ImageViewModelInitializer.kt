/*
 * Resolves an Html5ImageViewModel through Koin each time it is invoked, using the given activity's
 * ViewModelStore and Koin scope. The qualifier and parameters are passed through unchanged. The
 * optional extras supplier is called only at invoke time, not at construction.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Html5ImageViewModelInitializer，仅仅是为了实现委托viewModel
 */
class Html5ImageViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> Html5ImageViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Html5ImageViewModel {
        val viewModelStore = activity.viewModelStore
        // Uses the activity's default creation extras when no supplier lambda was given.
        val extras = function?.invoke() ?: activity.defaultViewModelCreationExtras
		// Resolving with the activity's Koin scope lets definitions scoped to that activity be
		// injected into the view model.
		return resolveViewModel(
            Html5ImageViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
