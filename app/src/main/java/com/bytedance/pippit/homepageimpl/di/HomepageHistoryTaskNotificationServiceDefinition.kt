/*
 * A Koin definition that wires the history task notification service from three resolved
 * collaborators: an event source, a detail data source and the benefit resource refresher. The
 * owner definition depends on this service.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.HomepageBenefitResourceRefresher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationDetailDataSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationEventSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationServiceDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationService> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageHistoryTaskNotificationService {
        // Kotlin evaluates the arguments in the order written, so a missing event source
        // definition is reported before a missing data source or refresher. The named arguments
        // keep each collaborator bound to its matching constructor parameter.
        return HomepageHistoryTaskNotificationService(
            eventSource = scope.get<HomepageHistoryTaskNotificationEventSource>(),
            detailDataSource = scope.get<HomepageHistoryTaskNotificationDetailDataSource>(),
            benefitResourceRefresher = scope.get<HomepageBenefitResourceRefresher>(),
        )
    }
}
