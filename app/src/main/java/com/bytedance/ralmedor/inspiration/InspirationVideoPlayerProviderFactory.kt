package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * 创建InspirationVideoPlayerProvider实例的工厂函数
 * 根据组件类型获取对应的依赖注入实例
 * @param qualifier 可选的限定符
 * @param parameter 可选的参数持有者提供函数
 * @return 返回一个函数,该函数获取InspirationVideoPlayerProvider实例
 */
@OptIn(KoinInternalApi::class)
fun KoinComponent.InspirationVideoPlayerProviderFactory(
    qualifier: Qualifier? = null,
    parameter: (() -> ParametersHolder)? = null
): () -> InspirationVideoPlayerProvider = {
    // 根据组件类型获取对应的Koin scope
    val koin = when (this) {
        is KoinScopeComponent -> scope
        else -> getKoin().scopeRegistry.rootScope
    }
    // 通过Koin获取InspirationVideoPlayerProvider实例
    koin.get(InspirationVideoPlayerProvider::class, qualifier, parameter)
}
