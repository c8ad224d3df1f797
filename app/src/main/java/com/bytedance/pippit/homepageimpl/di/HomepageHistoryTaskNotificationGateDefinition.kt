/*
 * A Koin definition for the gate that HomepageHistoryTaskNotificationOwner receives, bound here to
 * EnabledHomepageHistoryTaskNotificationGate.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.history.EnabledHomepageHistoryTaskNotificationGate
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationGate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageHistoryTaskNotificationGateDefinition :
    Function2<Scope, ParametersHolder, HomepageHistoryTaskNotificationGate> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HomepageHistoryTaskNotificationGate {
        // This takes no dependencies, and each call constructs a new gate.
        return EnabledHomepageHistoryTaskNotificationGate()
    }
}
