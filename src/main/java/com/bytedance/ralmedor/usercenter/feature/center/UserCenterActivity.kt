package com.bytedance.ralmedor.usercenter.feature.center

import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_UserCenterHome
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.ralmedor.usercenter.feature.center.vm.resolveRoute
import com.bytedance.dreamina.account.IAccountOperation
import com.mimenix.core.context.SPIService
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity

/**
 * The user center: its pages (home, settings list, avatar, memory and notification settings) are
 * drawn by UserCenterScaffold. The view model lives in this activity's Koin scope.
 */
class UserCenterActivity : ScopeActivity() {

    val viewModel: UserCenterViewModel by inject()

    /** The route the page was opened on directly, when the intent names one. */
    var directRoute: NavigationRoute? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        directRoute = resolveRoute(intent?.getStringExtra(EXTRA_ROUTE), intent?.getStringExtra(EXTRA_DIRECT_ROUTE))
        directRoute?.let { viewModel.sendIntent(UserCenterIntent.Navigate(it)) }
        val content = UserCenterActivityOnCreate21Lambda1(this)
        setContent { content() }
    }

    /** Back on the home page, or on the page opened directly, closes; elsewhere one page is popped. */
    fun handleBack(route: NavigationRoute) {
        if (route == Route_UserCenterHome || route == directRoute) {
            finish()
        } else {
            viewModel.sendIntent(UserCenterIntent.Back.instance)
        }
    }

    fun handleUserCenterBack(route: NavigationRoute) = handleBack(route)

    /** Logs out (the logout sheet's action); UserCenterActivityOnCreate10Lambda1 takes the result. */
    fun logout() {
        viewModel.sendIntent(UserCenterIntent.ChangeLoadindState(true))
        SPIService.get<IAccountOperation>().logout(this, "uc_login", UserCenterActivityOnCreate10Lambda1(this))
    }

    /** Every page draws behind the navigation bar, so the bar stays transparent on route changes. */
    fun updateNavigationBarAppearance(route: NavigationRoute) {
        window.navigationBarColor = Color.TRANSPARENT
    }

    companion object {
        /** The id of the page to open ("avatar_setting", "memory_settings"). */
        const val EXTRA_ROUTE = "route"

        /** "1" opens the page named by EXTRA_ROUTE directly. */
        const val EXTRA_DIRECT_ROUTE = "direct_route"
    }
}
