/*
 * Creates or fetches a ProducerImageModel through Koin when invoked. It is stored in the
 * activity's ViewModelStore and resolved in the activity's Koin scope.
 */
package com.bytedance.ralmedor.delegate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerImageModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> CreationExtras)?,
    private val function1: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return resolveViewModel(
            ProducerImageModel::class,
            activity.viewModelStore,
            null,
            function?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            function1
        )
    }
}
