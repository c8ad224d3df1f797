/*
 * Koin definition function that constructs a HomepageReflowNormalizer with no dependencies;
 * RouteResolverDefinition resolves this type from its scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.reflow.HomepageReflowNormalizer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 回流规范化器。 */
internal object ReflowNormalizerDefinition : (Scope, ParametersHolder) -> HomepageReflowNormalizer  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageReflowNormalizer  = HomepageReflowNormalizer()
}
