/*
 * Sets up the security SDK for this process in onInit and then keeps it informed:
 * switchCollectMode changes its collect mode, updateDeviceIds passes on device and install ids,
 * and an account listener passes on the session token after login. onInit must run first, because
 * it sets isMainProcess and calls MSManagerUtils.init before the other methods look up the manager
 * by process name. The main-looper handler is shared by every switchCollectMode call.
 * coldStartReported limits the cold_start report to one per process.
 */
package com.ralmedor.host.sec

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.ss.android.common.util.ToolUtils
import com.ss.android.token.TTTokenManager
import com.mimenix.core.ModuleInit
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.libprivacy.PrivacyConstants
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper

object SecModuleInit : ModuleInit() {

    /**
     * Defaults to true until onInit sets it, and both public methods return early when it is
     * false.
     */
    private var isMainProcess: Boolean = true

    /**
     * Read from the host env config the first time it is used, which happens inside onInit.
     */
    private val license by lazy {
        getHostEnv().envConfig.license
    }

    private var coldStartReported = false

    private val modeHandler = Handler(Looper.getMainLooper())

    fun switchCollectMode(isNormal: Boolean) {
        if (!isMainProcess) return
        // Returns without doing anything when no manager is registered for this process name.
        val msManager = MSManagerUtils.get(getAppProperty().processName.toString()) ?: return
        // Cancels any fallback still pending from an earlier non-normal call, so only the timer
        // from the latest switch can fire.
        modeHandler.removeCallbacksAndMessages(null)
        if (isNormal) {
            msManager.setCollectMode(290)
            msManager.report("mode_change")
        } else {
            msManager.setCollectMode(810)
            msManager.report("mode_change")

            // Fall back to the default collect mode after 30 seconds
            modeHandler.postDelayed({
                // A later switchCollectMode call cancels this timer before it runs.
                msManager.setCollectMode(99999)
                msManager.report("mode_change_default")
            }, 30000L)
        }
    }

    fun updateDeviceIds(did: String, iid: String) {
        if (!isMainProcess) return
        val msManager = MSManagerUtils.get(getAppProperty().processName.toString())
        msManager.setDeviceID(did)
        msManager.setInstallID(iid)
        // On the first call only, cold_start is reported before did-iid-update.
        if (!coldStartReported) {
            coldStartReported = true
            msManager.report("cold_start")
        }
        // Reported on every call, including the first.
        msManager.report("did-iid-update")
    }

    override fun onInit(context: Context, appContext: AppContext) {
        //mssdk初始化
        val configBuilder = MSConfig.Builder(
            getAppProperty().processName.toString(),
            license
        ).also { msConfig ->
            val deviceId = AppLogManagerWrapper.getDeviceId()
            // A blank id leaves the builder without a device id, and updateDeviceIds can set one
            // later.
            if (deviceId.isNotBlank()) {
                msConfig.setDeviceID(deviceId)
            } else {
                BLog.d("SecModuleInit", "has no did to init")
            }
        }

        // Must be set before the switchCollectMode call below, because that method's guard reads
        // it.
        isMainProcess = ToolUtils.isMainProcess(context)

        configBuilder.setClientType(0)
        configBuilder.setChannel(appContext.channel)
        configBuilder.addAdvanceInfo("kS1", "1")

        MSManagerUtils.init(context, configBuilder.build())

        // Tourist mode takes the normal branch; otherwise the 30-second fallback timer starts.
        switchCollectMode(PrivacyConstants.isTouristMode)

        val accountService = SPIService.get<IAccountService>()
        // The listener keeps the same builder that was used for init, so later token updates are
        // written to it.
        accountService.addAccountUpdateListener(AccountListener(accountService, configBuilder))
    }

    private class AccountListener(
        private val accountService: IAccountService,
        private val configBuilder: MSConfig.Builder
    ) : AccountUpdateListener {

        override fun onTokenUpdated(ucEnterFrom: String) {
            // Token updates while logged out are ignored; only a logged-in update sets the session
            // id and reports login.
            if (accountService.isLoggedIn) {
                configBuilder.setSecssionID(TTTokenManager.getXTTToken())
                MSManagerUtils.get(getAppProperty().processName.toString()).report("login")
            }
        }

    }
}
