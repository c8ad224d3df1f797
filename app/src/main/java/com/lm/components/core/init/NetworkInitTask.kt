/*
 * Builds the network layer's common request parameters from the core config and merges in
 * parameters supplied by the hook. It then starts NetworkManager with report, device, log and
 * monitor adapters. Completion is signalled to the hook and latch, bracketed by timing stages 9
 * and 10.
 */
package com.lm.components.core.init

import com.lm.components.core.CoreConfig
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.network.NetworkDevice
import com.lm.components.core.network.NetworkLog
import com.lm.components.core.network.NetworkMonitor
import com.lm.components.core.network.NetworkReport
import com.lm.components.network.CommonParams
import com.lm.components.network.IDependencyComponent
import com.lm.components.network.IDevice
import com.lm.components.network.ILog
import com.lm.components.network.IMonitor
import com.lm.components.network.INetWorkReport
import com.lm.components.network.NetworkManager
import java.util.concurrent.CountDownLatch

class NetworkInitTask {


    fun init(coreConfig: CoreConfig, initTaskHook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        TimeMonitor.setStageTime9(System.currentTimeMillis())
        val initParams: MutableMap<String, String?> = LinkedHashMap()

        // The hook fills this map before CommonParams is built, so its entries reach the network
        // layer as extParameterMap.
        initTaskHook?.addInitParams(initParams)

        // Each field is copied from coreConfig exactly as mapped here, except language and
        // location, which come from preCoreConfig. Null hook values become empty strings, so a
        // hook entry k=null is sent as k="".
        val commonParams = CommonParams(
            appID = coreConfig.channelId,
            appName = coreConfig.appVersion,
            channelName = coreConfig.updateChannel,
            versionCode = coreConfig.hostToken,
            versionName = coreConfig.sessionId,
            updateVersionCode = coreConfig.hostAppId,
            manifestVersionCode = coreConfig.manifestVersionCode,
            language = coreConfig.preCoreConfig.language,
            platform = coreConfig.platform,
            systemVersion = coreConfig.systemVersion,
            clientVersion = coreConfig.hostDomain,
            uniquePseudoID = coreConfig.uniquePseudoID,
            ssId = coreConfig.ssId,
            location = coreConfig.preCoreConfig.location,
            gpuRender = coreConfig.gpuRender,
            commonParamsJson = coreConfig.commonParamsJson,
            extParameterMap = initParams.mapValues { it.value.orEmpty() },
            netWorkUrlConfig = coreConfig.coreNetWorkConfig.netWorkUrlConfig,
            netWorkCallback = coreConfig.coreNetWorkConfig.netWorkCallback,
            storeIdcRuleJson = coreConfig.coreNetWorkConfig.storeIdcRuleJson,
            tncDispatch = coreConfig.coreNetWorkConfig.tncDispatch
        )

        NetworkManager.instance.init(coreConfig.application, commonParams,
            object : IDependencyComponent {
                override fun getNetWorkReport(): INetWorkReport {
                    return NetworkReport()
                }

                override fun getDevice(): IDevice {
                    return NetworkDevice()
                }

                override fun getLog(): ILog {
                    return NetworkLog()
                }

                override fun getMonitor(): IMonitor {
                    return NetworkMonitor()
                }
            }
        )

        // Completion is signalled only after NetworkManager.init returns; the hook and latch may
        // each be null.
        initTaskHook?.onInitDone()
        countDownLatch?.countDown()

        TimeMonitor.setStageTime10(System.currentTimeMillis())
    }
}
