/*
 * Composable entry point that renders the user center scaffold inside a Koin activity scope.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.scope.KoinActivityScope

class UserCenterActivityOnCreate21Lambda1 internal constructor(
    private val activity: UserCenterActivity,
) {
    @Composable
    operator fun invoke() {
        // Koin scope wrapping the user center content
        KoinActivityScope {
            invokeContent()
        }
    }

    @Composable
    private fun invokeContent() {
        // Bound method references let the scaffold call back into this activity for back presses
        // and navigation bar styling.
        UserCenterScaffold(
            activity.viewModel,
            activity::handleUserCenterBack,
            activity::updateNavigationBarAppearance
        )
    }
}
