/*
 * A Koin definition that assembles the history task notification owner from two resolved pieces:
 * the notification service and the gate, for each of which a definition appears in this package.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationGate
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationOwnerDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationOwner> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HomepageHistoryTaskNotificationOwner {
        // When the service comes from HomepageHistoryTaskNotificationServiceDefinition, resolving
        // it pulls in its event source, detail data source and benefit refresher, and through them
        // the parser. Any missing link in that chain makes this call throw.
        return HomepageHistoryTaskNotificationOwner(
            service = scope.get<HomepageHistoryTaskNotificationService>(),
            gate = scope.get<HomepageHistoryTaskNotificationGate>()
        )
    }
}
