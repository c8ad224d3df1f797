package com.bytedance.ies.argus.util

import android.net.Uri
import com.bytedance.ies.argus.base.ArgusEnv
import com.bytedance.ies.argus.repository.ArgusConfigManager
import com.bytedance.ttnet.config.AppConfig

object ForceHttpsUtil {

    /**
     * Evaluated once; if the application is not yet set on first use, the list stays null for the
     * life of this object.
     */
    private val shareCookieDomainList: List<String>? by lazy {
        ArgusEnv.instance.application?.let {
            AppConfig.getInstance(it).getShareCookieDomainList()
        }
    }

    fun String.forceHttps(): String {
        if (this.startsWith("http://") && shouldUpgradeToHttps(this)) {
            return "https://" + this.substring("http://".length)
        }
        return this
    }

    fun isShareCookieDomain(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        if (shareCookieDomainList?.let { CommonUtils.matchesAny(host, it) } == true) {
            return true
        } else if (ArgusEnv.instance.initConfig?.passportDepend?.isSameUser(url, host) == true) {
            return true
        }
        return false
    }

    private fun shouldUpgradeToHttps(url: String): Boolean {
        val config = ArgusConfigManager.instance.globalConfig?.forceHttpsSetting ?: return false
        if (!config.enabled) {
            return false
        }
        val host = Uri.parse(url).host ?: return false
        // 在黑名单里，不强转
        if (CommonUtils.matchesAny(host, config.excludeDomains.orEmpty())) {
            return false
        }

        fun isSameUserDomain(): Boolean {
            if (shareCookieDomainList?.let { CommonUtils.matchesAny(host, it) } == true) {
                return true
            } else if (ArgusEnv.instance.initConfig?.passportDepend?.isSameUser(url, host) == true) {
                return true
            }
            return false
        }
        // 强转Share Cookie域名，或者登录态接口
        if (config.checkUser && isSameUserDomain()) {
            return true
        }

        // 强转白名单里的域名
        return CommonUtils.matchesAny(host, config.forceHttpsDomains.orEmpty())
    }
}
