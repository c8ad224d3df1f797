/*
 * Builds the homepage native route adapter for Koin by resolving its launcher and schema provider
 * from the scope by type; the parameters holder is never read.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页原生路由适配器提供装配工厂。
 * 结构流程：Koin 提供层先解析跳转执行器与路由规则，再创建原生页面路由适配器。
 */
object HomepageNativeRouteAdapterFactory : (Scope, ParametersHolder) -> HomepageNativeRouteAdapter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageNativeRouteAdapter {
        // Both arguments are resolved by type through Koin, so a missing definition fails here.
        return HomepageNativeRouteAdapter(
            launcher = scope.get(),
            schemaProvider = scope.get()
        )
    }
}
