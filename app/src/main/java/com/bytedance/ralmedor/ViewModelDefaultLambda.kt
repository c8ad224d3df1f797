/*
 * Resolves ProducerViewModel through Koin when invoked. It ties the instance to the activity's
 * ViewModelStore, so the instance follows the activity's ViewModel lifecycle rather than a single
 * call.
 */
package com.bytedance.ralmedor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ViewModelDefaultLambda(private val activity: ComponentActivity, private val qualifier: Qualifier?,
                             private val extrasProducer: Function0<CreationExtras>?, private val parameters: Function0<ParametersHolder>?) :
    Function0<ProducerViewModel> {
    override fun invoke(): ProducerViewModel {
        return resolveViewModel(
            vmClass = ProducerViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
