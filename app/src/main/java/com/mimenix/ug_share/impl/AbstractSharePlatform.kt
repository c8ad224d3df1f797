/*
 * Template for a share platform that handles setup and the install check before handing off to the
 * subclass. share() first initializes the platform lazily, then reports FAILED with errorCode 2 if
 * isInstalled says the app is missing. Otherwise it reports BEFORE_SHARE and passes the same
 * callback to doShare. initialize() runs doInitialize only while the per-instance initialized flag
 * is false.
 */
package com.mimenix.ug_share.impl

import android.content.Context
import com.mimenix.ug_share.api.ISharePlatform
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.util.LoggerUtils

/**
 * 抽象分享子平台基类
 * 提供分享子平台的通用实现和模板方法
 */
abstract class AbstractSharePlatform : ISharePlatform {
    
    /**
     * Only initialize() sets this, and it never resets, so doInitialize runs at most once per
     * successful setup.
     */
    private var initialized = false
    
    /**
     * 平台是否已初始化
     */
    override fun isInitialized(): Boolean = initialized
    
    /**
     * 获取话题列表
     * @param callback 话题列表回调
     */
    override fun getTopics(callback: (List<ShareTopicInfo>) -> Unit) {
        // 默认返回空列表，子类可以重写此方法实现自定义话题获取逻辑
        callback(emptyList())
    }
    
    /**
     * 初始化平台
     * 子类可以重写以实现平台特定的初始化逻辑
     */
    override fun initialize(context: Context) {
        if (!initialized) {
            doInitialize(context)
            // Set only after doInitialize returns, so an exception from it leaves the flag false
            // and the next call retries.
            initialized = true
            LoggerUtils.i("[event=platformInit] platform=${getPlatformType().type} ok")
        }
    }
    
    /**
     * 执行平台特定的初始化
     */
    abstract fun doInitialize(context: Context)
    
    /**
     * 发起分享
     * 在分享前进行一些通用检查，然后调用具体的分享实现
     */
    override fun share(
        context: Context,
        params: ShareParams,
        callback: SharePlatformCallback
    ) {
        // 1. 确保平台已初始化
        if (!isInitialized()) {
            // Lets callers share without calling initialize() first.
            initialize(context)
        }

        if (!isInstalled(context)) {
            LoggerUtils.e("[event=platformInstall] failed, platform=${getPlatformType().type} not_installed")
            // On this path the callback receives only the FAILED result and never BEFORE_SHARE.
            callback.shareResult(
                ShareResult(
                    platform = getPlatformType(),
                    status = ShareResultStatus.FAILED,
                    errorMessage = "${getPlatformType().type}应用未安装",
                    errorCode = 2
                )
            )
            // Returning here keeps doShare from running for a missing app.
            return
        }

        // 2. 回调分享前状态
        callback.shareResult(
            ShareResult(
                platform = getPlatformType(),
                status = ShareResultStatus.BEFORE_SHARE
            )
        )

        // 3. 执行具体的分享实现
        doShare(context, params, callback)
    }
    
    /**
     * 执行具体的分享实现
     * 子类必须实现此方法来处理平台特定的分享逻辑
     */
    abstract fun doShare(
        context: Context,
        params: ShareParams,
        callback: SharePlatformCallback
    )
}
