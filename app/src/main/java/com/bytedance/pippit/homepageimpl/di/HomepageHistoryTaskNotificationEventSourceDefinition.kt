/*
 * A Koin definition that binds the notification event source interface to
 * FrontierHomepageHistoryTaskNotificationEventSource and gives it the notification parser from the
 * scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.FrontierHomepageHistoryTaskNotificationEventSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationEventSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationEventSourceDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationEventSource> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HomepageHistoryTaskNotificationEventSource {
        // This resolves the same parser type as the detail data source definition, so both inputs
        // of the notification service read messages through one parsing component type.
        return FrontierHomepageHistoryTaskNotificationEventSource(scope.get<HomepageHistoryTaskNotificationParser>())
    }
}
