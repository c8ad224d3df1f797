package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.payment.api.IIosSubscriptionService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves [IIosSubscriptionService] from the component's scope, or from the root scope
 * when the component has no scope of its own.
 */
class ExportDIContainerSpecialInjectDefault9(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val function: ParametersDefinition?
) : (() -> Any?) {
  /**
   * A scoped component resolves from its own scope, otherwise from the root scope; the lookup runs
   * again on each call.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): Any? = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
    .get<IIosSubscriptionService>(IIosSubscriptionService::class, qualifier, function)
}
