/*
 * Builds IHunterLogger instances, choosing a backend from two lazily read switches. When the
 * hunter switch is off, create returns a DefaultLogger named from the tags. Otherwise it wraps an
 * ILogger in HunterHunterLogger: the shared "hunter" instance, a fresh per-name instance, or
 * DefaultALog when the caller declines the ALog instance. createILogger builds a dedicated ALog
 * instance only when the single-instance switch is on. It falls back to DefaultALog when that
 * switch is off or creation returns null.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import com.ss.android.agilelogger.ALog
import com.ss.android.agilelogger.ALogConfig
import com.ss.android.ugc.aweme.ability.IAppContextAbility
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.common.CommonTag
import com.ss.android.ugc.aweme.feed.logger.IHunterLogger
import com.ss.android.ugc.aweme.feed.logger.IHunterLoggerService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

class HunterLoggerManager : IHunterLoggerService {

    /**
     * Built on first use, so the shared instance is created only once a caller asks for the hunter
     * instance without a name.
     */
    private val singleLoggerInternal: ILogger by lazy {
        createILogger("hunter")
    }

    private val enableHunterLogger: Boolean by lazy {
        HunterLoggerEnable.enable
    }

    override fun create(
        businessTag: String,
        subTag: String?,
        useHunterALogInstance: Boolean,
        alogInstanceName: String?
    ): IHunterLogger {

        if (!enableHunterLogger) {
            // A null subTag renders as the text "null", so "feed" with no subTag gives
            // "feed-null".
            return DefaultLogger("$businessTag-$subTag")
        }

        return fun(): IHunterLogger {
            if (useHunterALogInstance) {
                // Without a dedicated instance name, the shared "hunter" logger is used
                return if (alogInstanceName.isNullOrEmpty()) {
                    HunterHunterLogger(singleLoggerInternal, businessTag, subTag)
                } else {
                    // createILogger runs on every such call, so two calls with the same name each
                    // build their own instance.
                    HunterHunterLogger(createILogger(alogInstanceName), businessTag, subTag)
                }
            }

            return HunterHunterLogger(DefaultALog(), businessTag, subTag)
        }()
    }

    private fun createALogInstance(instanceName: String): ALog.LogInstance? {
        val appContextAndroid = ServiceManager.get().getService(IAppContextAbility::class.java) as IAppContextAbility
        // Each instance is configured with 256 KB for both the per-size setting and the cache file
        // size.
        val config = com.ss.android.agilelogger.ALogConfig.Builder(appContextAndroid.applicationContext)
            .setPerSize(256 * 1024)
            .setCacheFileSizeInKB(256)
            .build()
        return ALog.createInstance(instanceName, config)
    }

    fun createILogger(instanceName: String): ILogger {
        if (!HunterLoggerALogSingle.enable) {
            return DefaultALog()
        }

        // Turns on global ALog debug output before the instance is built when the commerce debug
        // tag is active.
        if (LocalTestManager.isDebug(CommonTag::class.java)) {
            ALog.setDebug(true)
        }

        val logInstance = createALogInstance(instanceName)
        return if (logInstance == null) {
            DefaultALog()
        } else {
            InstanceLogger(logInstance)
        }
    }
}
