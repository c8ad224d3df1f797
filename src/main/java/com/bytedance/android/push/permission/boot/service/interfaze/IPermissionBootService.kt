package com.bytedance.android.push.permission.boot.service.interfaze

import android.app.Activity
import android.content.Context
import com.bytedance.android.service.manager.permission.boot.ISysPermissionPageCallback
import com.bytedance.android.service.manager.permission.boot.LottieAnimatorModel
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.android.service.manager.permission.boot.PushPermissionBootShowResult

/**
 * Entry point for the push permission guide. After release() the instance must not be used again.
 */
interface IPermissionBootService {

    /**
     * 初始化
     */
    fun initOnApplication()

    /**
     * 释放实例，不能再继续使用了
     */
    fun release()

    /**
     * Tries to show the guide for the given request and returns the outcome as a
     * PushPermissionBootShowResult.
     */
    fun tryShowPushPermissionBoot(param: PermissionBootRequestParam): PushPermissionBootShowResult

    /**
     * 判断是否要通过Push SDK跳转到设置页开启通知权限
     *
     * @param context 上下文
     */
    fun shouldOpenSysPushSettingsByPushSdk(context: Context): Boolean

    /**
     * Whether the SDK itself needs to request the notification settings change.
     */
    fun sdkNeedRequestSettings(): Boolean

    /**
     * 直接跳转设置页，开启通知权限
     *
     * @param scenes 场景，仅打点使用
     * @param curActivity 上下文
     * @param callback 跳转后的回调，可以为null
     */
    fun openSysPushSettingsPageWithGif(
        scenes: String,
        curActivity: Activity,
        callback: ISysPermissionPageCallback?
    ): Boolean

    /**
     * 直接跳转设置页，开启通知权限
     *
     * @param scenes 场景，仅打点使用
     * @param curActivity 上下文
     * @param lottieAnimatorModel 动画配置，可以为null
     * @param callback 跳转后的回调，可以为null
     */
    fun openSysPushSettingsPageWithGif(
        scenes: String,
        curActivity: Activity,
        lottieAnimatorModel: LottieAnimatorModel?,
        callback: ISysPermissionPageCallback?
    ): Boolean
}
