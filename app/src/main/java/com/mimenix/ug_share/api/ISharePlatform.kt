package com.mimenix.ug_share.api

import android.content.Context
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareTopicInfo

/**
 * 分享平台接口
 *
 * 定义与分享平台SDK交互的核心约定
 * 所有分享平台实现类都需实现此接口
 */
interface ISharePlatform {
    /**
     * 初始化平台SDK
     * @param context 应用上下文
     */
    fun initialize(context: Context)

    /**
     * 检查平台是否已初始化
     * @return true表示已初始化，false表示未初始化
     */
    fun isInitialized(): Boolean

    /**
     * 检查平台应用是否已安装
     * @return true表示已安装，false表示未安装
     */
    fun isInstalled(context: Context): Boolean

    /**
     * 获取平台对应的枚举值
     * @return 对应的SharePlatform枚举值
     */
    fun getPlatformType(): SharePlatform

    /**
     * 获取支持的话题列表
     * @param callback 获取结果回调
     */
    fun getTopics(callback: (List<ShareTopicInfo>) -> Unit)

    /**
     * 发起分享请求
     * @param context 上下文
     * @param params 分享参数封装对象
     * @param callback 分享结果回调
     */
    fun share(context: Context, params: ShareParams, callback: SharePlatformCallback)
}
