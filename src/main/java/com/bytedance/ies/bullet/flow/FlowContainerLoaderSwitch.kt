/*
 * Decides whether the flow container loader may be used for a page, given its bid, URL and kit
 * type. Every setting is read lazily on first use and kept for the life of the object, so later
 * settings changes are not seen. Values come from ISettingService's AnnieX settings, and the list
 * values are merged with those of AnnieXBatchFlowConfig. The checks run in this order: kit-type
 * exclusion, the global switch, the bid allowlist, the URL blacklist, and then the optional URL
 * whitelist.
 */
package com.bytedance.ies.bullet.flow

import com.bytedance.ies.bullet.base.settings.AnnieXBatchFlowConfig
import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import com.bytedance.ies.bullet.service.base.utils.KitType
import java.net.URLDecoder

object FlowContainerLoaderSwitch {

    private const val HDT_ANNIEX_FLOW_DISENABLE = false // 整个HDT流量链路关闭控制

    /**
     * If the setting service or its settings are absent, this is false and no page gets the
     * loader.
     */
    private val enableAnnieXFlowLoader by lazy {
        ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()?.flowBatchEnabled
            ?: false
    }

    private val enableAnnieXFlowLoaderWhitelist by lazy {
        ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()?.flowBatchUrlMatchEnabled
            ?: false
    }

    private val disableFlowLoaderByType by lazy {
        ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()?.batchFlowExcludeTypes
    }

    /**
     * Entries from the function config come first and duplicates are kept. If both sources are
     * missing, the list is empty, and turning on whitelist matching then rejects every URL.
     */
    private val annieXFlowLoaderWhitelist by lazy {
        val funcConfig = StandardServiceManager.instance.getDefaultService(IBulletSettingsService::class.java)?.getService(AnnieXBatchFlowConfig::class.java);
        val funcWhiteList = funcConfig?.whiteList ?: emptyList();
        val settings = ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()
        val whiteList = settings?.flowBatchWhiteList ?: emptyList()
        (funcWhiteList + whiteList).toList()
    }

    /**
     * An absent value becomes an empty set, which rejects every bid.
     */
    private val enableAnnieXFlowLoaderBid by lazy {
        ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()?.whiteListBids ?: hashSetOf()
    }

    private val annieXFlowLoaderBlackList by lazy {
        val funcConfig = StandardServiceManager.instance.getDefaultService(IBulletSettingsService::class.java)?.getService(AnnieXBatchFlowConfig::class.java);
        val funcBlackList = funcConfig?.blackList ?: emptyList()
        val blacklist = ServiceCenter.instance().getService(ISettingService::class.java)?.getAnnieXSettings()?.flowBatchBlackList ?: emptyList()
        (funcBlackList + blacklist).toList()
    }

    internal fun isHDTFlowDisabled() = HDT_ANNIEX_FLOW_DISENABLE

    fun enableAnnieXFlowLoader() = !isHDTFlowDisabled() && enableAnnieXFlowLoader

    /**
     * True only for a non-null session id that FlowContainerLoaderControl reports as having a
     * loader.
     */
    fun isAnnieXFlowLoaderExist(sessionId: String?): Boolean {
        sessionId?.apply {
            return FlowContainerLoaderControl.hasLoader(this)
        }
        return false
    }

    fun enableAnnieXFlowLoader(bid: String, url: String, kitType: KitType?): Boolean {
        kitType?.run { disableFlowLoaderByType?.takeIf { it == name }?.apply {
            //当前kit类型被配置为禁用时返回false
            return false
          }
        }
        // If decoding throws, the raw URL is used for matching.
        var decodeUrl = url
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8")
        }catch (ignore: Exception){
        }
        // Matching is by substring on the decoded URL, and empty blacklist entries are skipped.
        // For example, the entry "a=1" matches "x%3Fa%3D1", because that decodes to "x?a=1".
        if (!enableAnnieXFlowLoader() || !enableAnnieXFlowLoaderBid.contains(bid)
            || annieXFlowLoaderBlackList.any {it.isNotEmpty() && decodeUrl.contains(it)}) {
            return false
        } else if (enableAnnieXFlowLoaderWhitelist) {
            //开启了动态的匹配,需要匹配是否在规则之内
            return annieXFlowLoaderWhitelist.any {
                // Null or empty whitelist entries never match.
                !it.isNullOrEmpty() && decodeUrl.contains(it)
            }
        }
        // Reached only when whitelist matching is off and every earlier check passed.
        return true
    }
}
