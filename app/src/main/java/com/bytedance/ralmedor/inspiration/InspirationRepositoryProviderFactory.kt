package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * 创建InspirationRepositoryProvider实例的工厂函数
 * 通过DI获取InspirationRepositoryProvider实例
 */
@OptIn(KoinInternalApi::class)
fun KoinComponent.InspirationRepositoryProviderFactory(
    qualifier: Qualifier? = null,
    parameter: (() -> ParametersHolder)? = null
): () -> InspirationRepositoryProvider = {
    // 根据当前组件类型获取相应的Koin作用域
    val koin = when (this) {
        is KoinScopeComponent -> scope
        else -> getKoin().scopeRegistry.rootScope
    }
    koin.get(InspirationRepositoryProvider::class, qualifier, parameter)
}
