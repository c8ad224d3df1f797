package com.bytedance.ralmedor.usercenter.feature.center

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.setContent
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_UserCenterHome
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterEvent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.ralmedor.usercenter.feature.center.vm.resolveRoute
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.router.SmartRouter
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.getConfig
import com.mimenix.core.context.SPIService
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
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
        lifecycleScope.launch { viewModel.events.collect { handleEvent(it) } }
    }

    /** Carries out what the pages ask for: pages to open, the confirm dialogs and the clean results. */
    private fun handleEvent(event: UserCenterEvent) {
        when (event) {
            is UserCenterEvent.OpenWebView -> SmartRouter.buildRoute(this, "//main/web").withParam("web_url", event.link).open()
            is UserCenterEvent.OpenIntent -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            is UserCenterEvent.OpenLynx -> SmartRouter.buildRoute(this, event.schema).open()
            is UserCenterEvent.SmartSchema -> SmartRouter.buildRoute(this, event.schema).open()
            // A granted permission can only be withdrawn in the system settings, so the dialog leads there.
            is UserCenterEvent.ShowPermissionCloseDialog -> AlertDialog.Builder(this)
                .setTitle(event.title)
                .setMessage(event.content)
                .setPositiveButton("去设置") { _, _ -> openAppPermissionSettings() }
                .setNegativeButton("取消", null)
                .show()
            UserCenterEvent.OpenAppPermissionSettings -> openAppPermissionSettings()
            UserCenterEvent.GotoMyPublishCreations -> SmartRouter.buildRoute(
                this,
                getConfig(PipPitLynxSchemaConfigSettings::class).userCenter.myPublishCreations.schema
            ).open()
            UserCenterEvent.GotoDiskClean -> AlertDialog.Builder(this)
                .setTitle("清理缓存")
                .setMessage("清理后将删除本地缓存文件，不影响已保存的作品")
                .setPositiveButton("清理") { _, _ -> viewModel.sendIntent(UserCenterIntent.ExecuteDiskClean.instance) }
                .setNegativeButton("取消", null)
                .show()
            UserCenterEvent.DiskCleanSuccess -> showToast("清理完成")
            UserCenterEvent.DiskCleanFailed -> showToast("清理失败，请重试")
            UserCenterEvent.Close -> finish()
            UserCenterEvent.GotoSubscriptionPage -> SmartRouter.buildRoute(this, "//commerce_page/subscription").open()
            UserCenterEvent.GotoSubscriptionManagementPage -> SmartRouter.buildRoute(this, "//commerce_page/subscription_management").open()
            else -> {}
        }
    }

    private fun openAppPermissionSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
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
