package com.bytedance.ralmedor.inspiration

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * 创建并返回InspirationViewModel实例的工厂函数
 * 通过Koin依赖注入框架获取ViewModel实例
 * @param qualifier Koin限定符,用于区分相同类型的多个实例
 * @param parameters Koin参数持有者,用于传递额外的构造参数
 * @param extrasProducer 额外的ViewModelCreationExtras提供者
 * @return 返回一个函数,该函数创建InspirationViewModel实例
 */
@OptIn(KoinInternalApi::class)
fun ComponentActivity.InspirationViewModelFactory(
    qualifier: Qualifier? = null,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: ParametersDefinition? = null,
): () -> InspirationViewModel = {
    val viewModelStore = this.viewModelStore
    val extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras
    resolveViewModel(
        InspirationViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = this.getKoinScope(),
        parameters = parameters
    )
}
