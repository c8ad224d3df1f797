/*
 * Supplies the homepage native route schema provider to Koin, always returning the default
 * implementation without touching the scope or the parameters holder.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageNativeRouteSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteSchemaProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页原生路由规则提供默认实现。
 * 结构流程：不依赖容器中的其他实例，直接返回 [DefaultHomepageNativeRouteSchemaProvider]。
 */
object HomepageNativeRouteSchemaProviderFactory : (Scope, ParametersHolder) -> HomepageNativeRouteSchemaProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageNativeRouteSchemaProvider {
        // Each call builds a new instance, and nothing is taken from the container. Whether
        // callers share one instance depends on how this factory is registered.
        return DefaultHomepageNativeRouteSchemaProvider()
    }
}
