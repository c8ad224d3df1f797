/*
 * Supplies the Cronet networking stack with app identity, version, A/B and configuration values,
 * reading each one from the NetworkManager singleton on demand. It also routes events coming back
 * from the stack: server config updates go to the TNC dispatcher, public IP changes go to the
 * INetWorkCallback passed in at construction, and monitor events go to the monitor service and the
 * report wrapper. The companion's initCronet registers adapters with CronetDependManager and
 * CronetAppProviderManager, and it must run before the stack asks for values. Nothing is cached,
 * so every getter returns the current NetworkManager state.
 */
package com.lm.components.network.init

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter
import com.lm.components.logservice.alog.BLog
import com.lm.components.network.INetWorkCallback
import com.lm.components.network.NetworkManager
import com.mimenix.report.ReportManagerWrapper
import java.util.LinkedHashMap
import java.util.Locale
import org.chromium.CronetAppProviderManager
import org.chromium.CronetDependManager
import org.json.JSONObject

class CronetDependAdapter(netWorkCallback: INetWorkCallback?) : AbsCronetDependAdapter() {
    /**
     * Used only to forward public IP changes; when it is null, those changes are logged but not
     * forwarded.
     */
    private var netWorkCallback : INetWorkCallback? = null
    init {
        this.netWorkCallback = netWorkCallback
    }

    companion object {
        fun create(netWorkCallback: INetWorkCallback?): CronetDependAdapter{
            return CronetDependAdapter(netWorkCallback)
        }

        /**
         * Each registration gets its own adapter instance, and the instances share nothing beyond
         * what they read from NetworkManager. A failure is logged and then rethrown, so the
         * caller's setup stops instead of continuing without an adapter.
         */
        fun initCronet(netWorkCallback: INetWorkCallback?) {
            try {
                CronetDependManager.a().setAdapter(create(netWorkCallback))
                CronetAppProviderManager.a().a(create(netWorkCallback))
            } catch (t: Throwable) {
                NetworkManager.instance.getLog()?.error("yxcore-yxnetwork-", "load CronetDependManager exception: ", t)
                throw t
            }
        }
    }

    override fun onServerConfigUpdated(config: String) {
        // The base class handles the config first. The comparison with getDomainDefaultJSON then
        // tells the dispatcher whether a non-default config arrived. When tncDispatch is null, the
        // update is not forwarded.
        super.onServerConfigUpdated(config)

        // 与默认域名配置不同时标记后交给 TNC 分发
        val isPublicCloudConfig = config != getDomainDefaultJSON()
        NetworkManager.instance.commonParams.tncDispatch?.dispatch(isPublicCloudConfig, config)
    }

    override fun loggerDebug(): Boolean {
        // 是否开启调试日志
        return NetworkManager.instance.netWorkConfigure.isLoggerDebug
    }

    override fun getDeviceId(): String {
        return NetworkManager.instance.getDevice()?.getAppVersion() ?: ""
    }

    /**
     * 以设备ID作为UUID
     */
    override fun getUUID(): String {
        return getDeviceId()
    }

    override fun getAppId(): String {
        return NetworkManager.instance.commonParams.appID.toString()
    }

    override fun getUserId(): String {
        return NetworkManager.instance.getDevice()?.getChannel() ?: ""
    }

    override fun getIId(): String {
        return NetworkManager.instance.getDevice()?.getDeviceId() ?: ""
    }

    override fun getChannel(): String {
        return NetworkManager.instance.commonParams.channelName
    }

    override fun getVersionCode(): String {
        return NetworkManager.instance.commonParams.versionCode
    }

    override fun getManifestVersionCode(): String {
        return NetworkManager.instance.commonParams.manifestVersionCode
    }

    override fun getUpdateVersionCode(): String {
        return NetworkManager.instance.commonParams.updateVersionCode
    }

    override fun getAppName(): String {
        return NetworkManager.instance.commonParams.appName
    }

    override fun getVersionName(): String {
        return NetworkManager.instance.commonParams.versionName
    }

    /**
     * 从设备的环境参数中取 openudid，没有时返回空串
     */
    override fun getOpenUdid(): String {
        // setEnvArguments fills this map with environment pairs; only the openudid entry is read.
        val map: MutableMap<String, String> = LinkedHashMap()
        NetworkManager.instance.getDevice()!!.setEnvArguments(map)
        return map["openudid"] ?: ""
    }

    /**
     * 使用默认 Locale 的国家码
     */
    override fun getCarrierRegion(): String {
        // Empty when the default locale has no country, such as a language-only locale.
        return Locale.getDefault().country
    }

    override fun getBypassBOEJSON(): String {
        return NetworkManager.instance.netWorkConfigure.configJson.toString()
    }

    override fun getStoreIdcRuleJSON(): String {
        // A null rule JSON is passed on as an empty string.
        return NetworkManager.instance.commonParams.storeIdcRuleJson ?: ""
    }

    override fun getAbVersion(): String {
        return NetworkManager.instance.netWorkConfigure.abVersion
    }

    override fun getAbClient(): String {
        return NetworkManager.instance.netWorkConfigure.abClient
    }

    override fun getAbFlag(): String {
        return NetworkManager.instance.netWorkConfigure.abFlag
    }

    override fun getAbFeature(): String {
        return NetworkManager.instance.netWorkConfigure.abFeature
    }

    override fun onPublicIPsChanged(publicIPv4List: List<String>?, publicIPv6List: List<String>?) {
        BLog.i("CronetDependAdapter", "onPublicIPsChanged + publicIPv4List: " + publicIPv4List.toString() + ", publicIPv6List: " + publicIPv6List.toString())
        // Null lists are replaced with empty lists, so the callback never receives null.
        netWorkCallback?.onUrlsChanged(publicIPv4List.orEmpty(), publicIPv6List.orEmpty())
    }

    override fun sendAppMonitorEvent(logServer: String?, logType: String?) {
        try {
            NetworkManager.instance.getLog()?.info("yxcore-yxnetwork-", "Get monitor json = $logServer logType = $logType")
            // A null or malformed payload throws here and is caught below, so neither the monitor
            // log nor the report event is sent.
            val jsonObj = JSONObject(logServer)
            NetworkManager.instance.getMonitor()?.sendLog(logType.orEmpty(), jsonObj)
            // ttnet_insec_rect 事件另外上报，scy_headers 数组拼成逗号分隔的字符串
            if ("ttnet_insec_rect" == logType) {
                // Rebuilding from text makes an independent copy, so rewriting scy_headers leaves
                // the jsonObj already given to the monitor unchanged.
                val monitorJsonObj = JSONObject(jsonObj.toString())
                monitorJsonObj.optJSONArray("scy_headers")
                        ?.let { headers ->
                    monitorJsonObj.put("scy_headers", (0 until headers.length()).joinToString(",") {
                        headers.optString(it)
                    })
                }
                ReportManagerWrapper.onEvent("ttnet_insec_rect", monitorJsonObj)
            }
        } catch (t: Throwable) {
            // Errors are only printed; the Cronet caller never sees them.
            t.printStackTrace()
        }
    }
}
