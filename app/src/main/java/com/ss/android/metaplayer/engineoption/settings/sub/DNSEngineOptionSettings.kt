/*
 * Holds the DNS cache and hijack-check options and refreshes them from a JSON string. The init
 * block and updateSettings share the same defaults, so a fresh object and one updated from an
 * empty JSON object {} hold identical values. updateSettings ignores null, logs and keeps the
 * current values on malformed input, and otherwise overwrites all five fields.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class DNSEngineOptionSettings {
    var metaVMUseDNSCache: Int // VM HTTP模块是否使用localdns
    var metaUrlUseDNSCache: Int // 播放器模块是否使用localdns
    var metaVideoCheckHijack: Int // 播放器开启视频劫持检测
    var metaHijackRetryMainDnsType: Int // 发生播放失败视频劫持检测时tt模块提供的主dns类型
    var metaHijackRetryBackupDnsType: Int // 发生播放失败视频劫持检测时tt模块提供的备用dns类型

    /**
     * Sets the defaults that updateSettings also uses as fallbacks; change both together to keep
     * them matching.
     */
    init {
        metaVMUseDNSCache = 1
        metaUrlUseDNSCache = 1
        metaVideoCheckHijack = 0
        metaHijackRetryMainDnsType = 2
        metaHijackRetryBackupDnsType = 0
    }

    override fun toString(): String {
        return "DNSEngineOptionSettings(" +
                "metaVMUseDNSCache=" + metaVMUseDNSCache +
                ", metaUrlUseDNSCache=" + metaUrlUseDNSCache +
                ", metaVideoCheckHijack=" + metaVideoCheckHijack +
                ", metaHijackRetryMainDnsType=" + metaHijackRetryMainDnsType +
                ", metaHijackRetryBackupDnsType=" + metaHijackRetryBackupDnsType +
                ")"
    }


    fun updateSettings(jsonStr: String?) {
        if (jsonStr != null) {
            try {
                val jsonObj = JSONObject(jsonStr)
                metaVMUseDNSCache = jsonObj.optInt("meta_vm_use_dns_cache", 1)
                metaUrlUseDNSCache = jsonObj.optInt("meta_url_use_dns_cache", 1)
                metaVideoCheckHijack = jsonObj.optInt("meta_video_check_hijack", 0)
                // A missing key resets the main DNS type to 2 even if an earlier call set another
                // value.
                metaHijackRetryMainDnsType =
                    jsonObj.optInt("meta_hijack_retry_main_dns_type", 2)
                metaHijackRetryBackupDnsType =
                    jsonObj.optInt("meta_hijack_retry_backup_dns_type", 0)
                MetaVideoPlayerLog.info("DNSEngineOptionSettings", "[updateSettings]$this")
            } catch (ex: JSONException) {
                MetaVideoPlayerLog.error("DNSEngineOptionSettings", ex.toString())
            }
        }
    }

    companion object
}
