/*
 * Sets up the IMC resource SDK at startup from the host environment, device id, app id, version
 * code and the current account's user id. The volatile flag records whether that setup finished
 * without throwing. init and fetchStartImcResources report the flag in their logs when
 * splashOptEnabled is on.
 */
package com.ralmedor.host.pippitsupport.imc

import android.app.Application
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.imc.resource.IMCResourceSDK
import com.bytedance.imc.resource.config.IUidConfig
import com.bytedance.imc.resource.config.ResourceConfig
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object ImcService {

    /**
     * Volatile so a read on another thread sees the true written in initImc. It stays false if any
     * SDK call inside runCatching throws.
     */
    @Volatile
    private var isInited = false

    fun init(application: Application) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("ImcService", "isInited: $isInited")
        }
        // initImc runs first, so the flag logged by fetchStartImcResources shows the outcome of
        // this setup attempt.
        initImc(application)
        fetchStartImcResources("init")
    }

    fun fetchStartImcResources(enterFrom: String) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("ImcService", "fetchStartImcResources, isInited: $isInited, enterFrom: $enterFrom, thread: ${Thread.currentThread()}")
        }
    }

    private fun initImc(application: Application) {
        val isBoe = getHostEnv().envConfig().isBoe()
        val deviceId = getDeviceInfo().deviceId
        val appId = getAppProperty().getAppId()
        val versionCode = getAppProperty().getVersionCode()
        // The account service is resolved through the broker
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        // The uid is read once here. The IUidConfig below returns this captured value, so an
        // account change after init is not seen.
        val uid = accountService.userId

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("ImcService", "deviceId: $deviceId, isBoe: $isBoe, appId: $appId, versionCode: $versionCode, uid: $uid")
        }

        // Any exception from the SDK calls is swallowed, init still goes on to
        // fetchStartImcResources, and isInited is left false.
        runCatching {
            IMCResourceSDK.a(
                ResourceConfig.Builder()
                    .a(false)
                    .a("YOUR_IMC_KEY_1")
                    .b("YOUR_IMC_KEY_2")
                    .c(deviceId)
                    .a(object : IUidConfig {
                        override fun a() = uid
                    })
                    .d(versionCode.toString())
                    .a(appId)
                    .a(),
                application
            )

            // Runs after the config call and before the flag is set, so isInited becomes true only
            // when both calls return.
            IMCResourceSDK.a(isBoe)
            isInited = true
        }
    }

}
