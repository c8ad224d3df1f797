/*
 * Assembles the homepage route gateway for Koin from a resolver and a host dispatcher, both
 * resolved from the scope by type. Because the object is internal, only code in its own module can
 * register it.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.router.HomepageRouteGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页路由总入口提供装配实现。
 * 结构流程：先获取路由解析器，再获取统一 host 分发器，最终装配为路由网关。
 */
internal object HomepageRouteGatewayFactory : (Scope, ParametersHolder) -> HomepageRouteGateway {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageRouteGateway {
        return HomepageRouteGateway(
            resolver = scope.get(),
            hostDispatcher = scope.get()
        )
    }
}
