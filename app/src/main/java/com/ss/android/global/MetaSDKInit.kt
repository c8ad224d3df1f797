/*
 * Configures a video player SDK through one singleton whose setters each store a value or callback
 * in shared global holders and return the same object, so calls can be chained. The holders are
 * mostly MetaVideoSDKContext, plus several setting managers, the engine pool and TrackAgency.
 * Loading the object turns on engine logging and forwards engine log lines into the player log.
 * Order matters in places: initEngineBaseConfig and initAppInfo read the application and app id
 * stored by setApplication, and setEnginePoolCoreSize branches on the flag stored by
 * setIsUseMetaEngineOption.
 */
package com.ss.android.global

import android.app.Application

import com.bytedance.metaapi.controller.api.ILayerInterceptor
import com.bytedance.metaapi.track.IEventSender
import com.bytedance.metaapi.track.TrackAgency
import com.ss.android.metaplayer.api.player.IMetaLogListener
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.callback.IDeviceSituationCallback
import com.ss.android.metaplayer.callback.IMetaAccountCallBack
import com.ss.android.metaplayer.callback.IMetaNetworkCallback
import com.ss.android.metaplayer.callback.IMetaPreRenderSettingCallback
import com.ss.android.metaplayer.callback.IMetaResSelectSettingCallback
import com.ss.android.metaplayer.callback.IMetaSRSettingCallback
import com.ss.android.metaplayer.callback.MetaPreRenderSettingManager
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.enginepool.MetaVideoEnginePool
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.ttvideoplayer.videoinfofetcher.MetaMediaPlayerNetClient
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.TTVideoEngineLog

object MetaSDKInit {

    /**
     * Runs once, when the object is first accessed, so engine logging is on before any setter's
     * work runs; each engine log message is forwarded to the player log under a fixed tag.
     */
    init {

        // 播放器日志输出开关
        TTVideoEngineLog.turnOn(1, 1)

        // 播放器 日志输出回调
        TTVideoEngineLog.setListener {
            MetaVideoPlayerLog.info("MetaVideoPlayerLog", it)
        }
    }

    /**
     * Only delegates to MetaDataLoaderInit.tryInit, returning this so the call can sit in the same
     * chain as the setters.
     */
    fun startDataLoader(): MetaSDKInit {
        MetaDataLoaderInit.tryInit()
        return this
    }

    /**
     * 必传
     */
    fun initEngineBaseConfig(): MetaSDKInit {

        // 播放器全局网络请求客户端
        TTVideoEngine.setGlobalNetworkClient(MetaMediaPlayerNetClient())

        // 播放器 SDK：大流量上报
        TTVideoEngine.setReportLogByEngine(true, MetaVideoSDKContext.getApplication())

        return this
    }

    /**
     * 必传
     * @param callBack
     * @return
     */
    fun setAccountLoginCallback(callBack: IMetaAccountCallBack): MetaSDKInit {
        MetaVideoSDKContext.setMetaAccountCallback(callBack)
        return this
    }

    /**
     * 设置Log是否可以输出
     */
    fun setDebugEnable(enable: Boolean): MetaSDKInit {
        MetaVideoPlayerLog.setDebugEnable(enable)
        return this
    }

    /**
     * @param choiceType 0意味着流量下自动播放开关默认打开的，1代表默认关闭，2代表看用户自己修改
     */
    fun setGlobalAutoPlayStatusByUser(choiceType: Int): MetaSDKInit {
        // Stored as given with no range check; the documented values are 0, 1 and 2, and any other
        // integer is kept unchanged.
        MetaVideoSDKContext.globalAutoPlayStatusByUser = choiceType
        return this
    }

    fun setIsUseMetaEngineOption(useMetaEngineOption: Boolean): MetaSDKInit {
        // This flag picks the branch in setEnginePoolCoreSize, so set it before that call.
        MetaVideoSDKContext.setIsUseMetaEngineOptionIniter(useMetaEngineOption)
        return this
    }

    fun setIsUseMetaSRAbility(useMetaSRAbility: Boolean): MetaSDKInit {
        MetaVideoSDKContext.setIsUseMetaSRAbility(useMetaSRAbility)
        return this
    }

    fun setNetworkCallback(callBack: IMetaNetworkCallback): MetaSDKInit {
        MetaVideoSDKContext.setMetaNetworkCallback(callBack)
        return this
    }

    fun setTTMVersion(version: Int): MetaSDKInit {
        MetaVideoSDKContext.setTTMVersion(version)
        return this
    }

    fun setDefaultSecretHost(host: String): MetaSDKInit {
        MetaVideoSDKContext.setDefaultSecretHost(host)
        return this
    }

    fun setDeviceSituationCallback(callback: IDeviceSituationCallback): MetaSDKInit {
        // Writes a static field of MetaResSelectSettingManager directly rather than going through
        // MetaVideoSDKContext; a later call overwrites it, and setMetaResSelectSettingCallback
        // writes a second field on the same manager.
        MetaResSelectSettingManager.mDeviceSituationCallback = callback
        return this
    }

    fun setEnableVideoEnginePoolCallback(callback: MetaVideoEnginePool.EnableCallback): MetaSDKInit {
        MetaVideoEnginePool.setEnableVideoEnginePoolCallback(callback)
        return this
    }

    fun setEventListener(eventListener: IEventSender): MetaSDKInit {
        // The sender goes to TrackAgency, not to MetaVideoSDKContext.
        TrackAgency.setSender(eventListener)
        return this
    }

    fun setLayerInterceptor(interceptor: ILayerInterceptor): MetaSDKInit {
        MetaVideoSDKContext.setLayerInterceptor(interceptor)
        return this
    }

    fun setLogListener(logListener: IMetaLogListener): MetaSDKInit {
        MetaVideoPlayerLog.setLogListener(logListener)
        return this
    }

    fun setMetaPreRenderSettingCallback(callback: IMetaPreRenderSettingCallback): MetaSDKInit {
        MetaPreRenderSettingManager.mSettingCallback = callback
        return this
    }

    fun setMetaResSelectSettingCallback(callback: IMetaResSelectSettingCallback): MetaSDKInit {
        MetaResSelectSettingManager.mSettingCallback = callback
        return this
    }

    fun setMetaSRSettingCallback(callback: IMetaSRSettingCallback): MetaSDKInit {
        // Unlike the other setting managers, this one is reached through its instance rather than
        // a static field.
        MetaSRSettingManager.instance.mSettingCallback = callback
        return this
    }

    fun setEnginePoolCoreSize(poolCoreSize: Int): MetaSDKInit {

        // With the engine-option flag on, the argument is ignored and the pool size comes from
        // MetaEngineSettingsManager; for example, setEnginePoolCoreSize(4) then applies the
        // settings value, not 4.
        if (MetaVideoSDKContext.isUseMetaEngineOptionIniter) {
            val size = MetaEngineSettingsManager.getInstance().videoEnginePoolSize
            MetaVideoEnginePool.setCorePoolSize(size)
        } else {
            MetaVideoEnginePool.setCorePoolSize(poolCoreSize)
        }
        return this
    }

    /**
     * @param deviceId
     * @return
     *
     * 必传
     *
     */
    fun initAppInfo(deviceId: String): MetaSDKInit {
        // Combines the app id stored by setApplication, the given device id and the CN region
        // constant; the same map is then logged in full.
        val map = mutableMapOf<String, Any?>(
            "appid" to MetaVideoSDKContext.appId,
            "deviceid" to "$deviceId",
            "region" to TTVideoEngine.REGION_CN
        )
        TTVideoEngine.setAppInfo(MetaVideoSDKContext.getApplication(), map)
        MetaVideoPlayerLog.info("MetaSDKInit", "initAppInfo = $map")
        return this
    }

    /**
     * @param application 必传
     */
    fun setApplication(application: Application, appId: Int): MetaSDKInit {
        // Both values are read back later by initEngineBaseConfig and initAppInfo.
        MetaVideoSDKContext.setApplication(application)
        MetaVideoSDKContext.appId = appId
        return this
    }
}
