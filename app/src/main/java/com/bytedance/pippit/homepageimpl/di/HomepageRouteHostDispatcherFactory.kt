/*
 * Builds the single host-level route dispatcher for the homepage by resolving eight navigation
 * adapters from the Koin scope and passing them to the default dispatcher. Every adapter must be
 * registered, or resolution fails when the dispatcher is requested.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.router.DefaultHomepageRouteHostDispatcher
import com.bytedance.pippit.homepageimpl.router.HomepageRouteHostDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页路由 host 分发器提供装配入口。
 * 结构流程：Koin 提供层统一解析各类 Homepage 适配器，再装配为单一的 host 级分派器。
 */
internal object HomepageRouteHostDispatcherFactory : (Scope, ParametersHolder) -> HomepageRouteHostDispatcher {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageRouteHostDispatcher {
        // Named arguments are evaluated in the order written, so the first unregistered adapter in
        // this list is the one Koin reports.
        return DefaultHomepageRouteHostDispatcher(
            inputAdapter = scope.get(),
            lynxChildAdapter = scope.get(),
            webAdapter = scope.get(),
            deepLinkAdapter = scope.get(),
            basicVideoPlayerAdapter = scope.get(),
            nativeRouteAdapter = scope.get(),
            tabAdapter = scope.get(),
            resultAdapter = scope.get()
        )
    }
}
