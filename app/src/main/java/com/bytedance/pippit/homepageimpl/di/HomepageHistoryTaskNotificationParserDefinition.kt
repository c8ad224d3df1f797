/*
 * A Koin definition that produces the notification parser that both the event source and the
 * detail data source definitions resolve.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationParserDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationParser> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageHistoryTaskNotificationParser {
        // This has no dependencies, and each call returns a new parser.
        return HomepageHistoryTaskNotificationParser()
    }
}
