/*
 * Koin definition function that builds a new HomepageHistoryPageRelayDispatcher on every invoke
 * call, using neither the scope nor the parameter holder.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 历史页结果中转分发器。 */
internal object HistoryPageRelayDispatcherDefinition : (Scope, ParametersHolder) -> HomepageHistoryPageRelayDispatcher  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageHistoryPageRelayDispatcher  = HomepageHistoryPageRelayDispatcher()
}
