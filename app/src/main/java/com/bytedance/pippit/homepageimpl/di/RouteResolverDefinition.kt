/*
 * Koin definition function that builds a HomepageRouteResolver around a HomepageReflowNormalizer
 * taken from the scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowNormalizer
import com.bytedance.pippit.homepageimpl.router.HomepageRouteResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 首页路由解析器，依赖回流规范化器。 */
internal object RouteResolverDefinition : (Scope, ParametersHolder) -> HomepageRouteResolver  {
    /**
     * If no HomepageReflowNormalizer definition, such as ReflowNormalizerDefinition, is reachable,
     * Koin's get throws before the resolver exists.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageRouteResolver  =
        HomepageRouteResolver(scope.get<HomepageReflowNormalizer>())
}
