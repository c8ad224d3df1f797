package com.ralmedor.host.start.task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.lm.components.utils.ToastUtils
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.api.UGModulesInitConfig
import com.mimenix.ug.common.strategy.api.UGStrategyInitConfig
import com.mimenix.ug_attribution.UGAttributionInitConfig
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsInitConfig
import com.mimenix.ug_picker.api.UGPickerInitConfig
import com.mimenix.ug_reflow.api.UGReflowInitConfig
import com.mimenix.ug_reflow.net.ProfitProgressData
import com.mimenix.ug_share.api.UGShareInitConfig
import com.mimenix.ug_share_douyin.api.DouyinShareChannelConfig
import com.mimenix.ug_share_xiaohongshu.api.XHSShareChannelConfig
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.launch.ApplinkActivity
import com.ralmedor.host.launch.DeeplinkActivity
import com.ralmedor.host.utils.ZlinkInit
import com.ralmedor.main.MainActivity

/**
 * Hands every UG module its config and initialises the UG SDK; UgSDKRegisterLifeCycleTask has
 * given UGConfigAPI the host's handlers first, and UgSDKStartTask starts the modules after this.
 */
@TaskParams(
    name = "UgSDKInitTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = ["UgSDKRegisterLifeCycleTask"],
)
class UgSDKInitTask : LaunchTask() {

    /** True while MainActivity is stopped; the reflow clipboard check reads it. */
    @Volatile
    var mainActivityStopped: Boolean = false

    /** Common report params the strategy module hands in; later entries replace earlier ones. */
    @Volatile
    var mExtraParams: Map<String, String> = emptyMap()

    /** The user's status as the strategy module's global event params. */
    val userStatusBundle: Bundle
        get() = Bundle().apply {
            putBoolean("is_login", SPIService.get<IAccountService>().isLoggedIn)
            mExtraParams.forEach { (key, value) -> putString(key, value) }
        }

    override suspend fun runTask() {
        val app = application
        trackMainActivity(app)
        val modules = listOf<UGModulesInitConfig>(
            UGStrategyInitConfig.buildConfig {
                globalEventRegister = UgSDKInitTaskGetUGStrategyInitConfig1_1()
                globalEventParams = StrategyUserStatusFunction(this@UgSDKInitTask)
                appWidgetClzList = StrategyListFunction
                strategyRequestPath = STRATEGY_REQUEST_PATH
                injectReportCommonParams = ExtraParamsMergeFunction(this@UgSDKInitTask)
            },
            UGPickerInitConfig.build(UgSDKInitTaskGetUGPickerInitConfig1),
            UGReflowInitConfig.build { config ->
                config.canReadClipboardCallback = UgSDKInitTaskGetUGReflowInitConfig1_1(this)
                config.handleInviteResultCallback = UgSDKInitTaskGetUGReflowInitConfig1_2(this)
                config.deeplinkActivities = listOf(DeeplinkActivity::class.java.name, ApplinkActivity::class.java.name)
                config.inviteNeedLoginCallback = UgSDKInitTaskGetUGReflowInitConfig1_3
            },
            UGShareInitConfig.Builder()
                .setChannelInitConfig(
                    listOf(
                        DouyinShareChannelConfig(
                            clientKey = "YOUR_DOUYIN_CLIENT_KEY",
                            defaultTopic = null,
                            openMainPage = ShareActivityFunction,
                            shareFilePermission = ShareFileUriFunctionA,
                            enableFetchPublishInfo = false,
                        ),
                        XHSShareChannelConfig(
                            appId = "YOUR_XHS_APP_ID",
                            shareFilePermission = ShareFileUriFunctionB,
                        ),
                    )
                )
                .build(),
            UGDyBackTipsInitConfig.build(DyBackTipsInitConfigBuilder),
            UGAttributionInitConfig.Builder()
                .setZlinkConfig(ZlinkInit.getZlinkConfig(app as ScaffoldApplication))
                .setOaidCallback { context -> AttributionOaidProvider(context).orEmpty() }
                .build(),
        )
        UGSdkAPI.init(UGSdkInitConfig(UGConfigAPI.getConfig(), modules.associateBy { it.javaClass }))
    }

    /** Shows the invite result's toast when the server asks for one. */
    fun handleInviteResult(data: ProfitProgressData) {
        BLog.info(TAG, "[handleInviteResult] showToast=${data.isShowToast}")
        if (data.isShowToast == true) {
            ToastUtils.showToast(data.toast?.title)
        }
    }

    private fun trackMainActivity(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (activity is MainActivity) mainActivityStopped = false
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is MainActivity) mainActivityStopped = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object {
        private const val TAG = "UgSDKInitTask"

        private const val STRATEGY_REQUEST_PATH = "/luckycat/cn/ug/pippit/strategy/v1/get_strategy"
    }
}
