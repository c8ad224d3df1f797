/*
 * A Koin definition for the history task notification detail data source. It is built from the
 * HomepageHistoryTaskNotificationParser resolved from the scope, the same parser type the event
 * source definition also asks for.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.DefaultHomepageHistoryTaskNotificationDetailDataSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationDetailDataSource
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationDetailDataSourceDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationDetailDataSource> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HomepageHistoryTaskNotificationDetailDataSource {
        // The parser is resolved before the constructor runs. A missing parser definition
        // therefore makes scope.get throw before any data source object exists.
        return DefaultHomepageHistoryTaskNotificationDetailDataSource(
            scope.get<HomepageHistoryTaskNotificationParser>()
        )
    }
}
